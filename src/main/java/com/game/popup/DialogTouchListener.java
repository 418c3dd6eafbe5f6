/*
 * Acts only on a touch-down on the promo dialog: it dismisses the dialog, saves LocaleUtil state,
 * logs an event and opens the Play Store page for the configured package. Every touch returns
 * false, so the event is never consumed.
 */
package com.game.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.game.ads.AdManager;

final class DialogTouchListener implements View.OnTouchListener {

	private PromoDialog dialog;
	private final Context context;
	private final AppConfig appInfo;
	
	DialogTouchListener(PromoDialog dialog, Context context, AppConfig appInfo) {
		this.dialog = dialog;
		this.context = context;
		this.appInfo = appInfo;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}

			// A failed dismissal is ignored on its own, so the store launch still runs. If this
			// block throws, the trace is printed and the dialog is still marked finished.
			try {
				LocaleUtil.getInstance(context).save();
				Uri uri = Uri.parse("market://details?id="
						+ appInfo.getPackageName());
				AdManager.logEvent("SplashScreenDialog");
				Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
				context.startActivity(goMarket);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.setFinished(true);
			break;
		}

		return false;
	}
	
}

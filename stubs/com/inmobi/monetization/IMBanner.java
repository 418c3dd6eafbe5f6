package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** Stand-in for the InMobi SDK's banner view (ad service): a load reports success to the listener on the main looper. */
public final class IMBanner extends View {
	public static final int INMOBI_AD_UNIT_320X50 = 15;
	private IMBannerListener listener;

	public IMBanner(Activity activity, String appId, int adSize) {
		super(activity);
		Log.i("IMBanner", "new " + appId + " size " + adSize);
	}

	public void setIMBannerListener(IMBannerListener l) {
		listener = l;
	}

	public void loadBanner() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onBannerRequestSucceeded(IMBanner.this);
			}
		});
	}

	public void destroy() {
		Log.i("IMBanner", "destroy");
	}
}

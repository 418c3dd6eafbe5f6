package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** Stand-in for the GDT SDK's banner view (ad service): a load reports success to the listener on the main looper. */
public final class BannerView extends View {
	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
		Log.i("BannerView", "new " + size + " " + appId + " " + posId);
	}

	public void setADListener(AbstractBannerADListener l) {
		listener = l;
	}

	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onADReceiv();
			}
		});
	}

	public void destroy() {
		Log.i("BannerView", "destroy");
	}
}

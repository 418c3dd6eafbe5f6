package com.qq.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** Stand-in for the GDT SDK's ad view (ad service): a fetch reports success to the listener on the main looper. */
public final class AdView extends View {
	private AdExtrasListener listener;

	public AdView(Activity activity, AdSize size, String appId, String posId) {
		super(activity);
		Log.i("AdView", "new " + size + " " + appId + " " + posId);
	}

	public void setAdListener(AdExtrasListener l) {
		listener = l;
	}

	public void fetchAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onAdReceiv();
			}
		});
	}

	public void destroy() {
		Log.i("AdView", "destroy");
	}
}

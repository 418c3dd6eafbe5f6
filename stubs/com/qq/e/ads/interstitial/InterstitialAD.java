package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the GDT SDK's interstitial (ad service): a load reports success to the listener on
 * the main looper; a show reports that the ad opened and closed.
 */
public final class InterstitialAD {
	private AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId) {
		Log.i("InterstitialAD", "new " + appId + " " + posId);
	}

	public void setADListener(AbstractInterstitialADListener l) {
		listener = l;
	}

	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onADReceive();
			}
		});
	}

	public void showAsPopupWindow() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onADOpened();
				listener.onADClosed();
			}
		});
	}

	public void destory() {
		Log.i("InterstitialAD", "destroy");
	}
}

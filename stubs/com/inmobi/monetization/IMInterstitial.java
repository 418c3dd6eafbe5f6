package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the InMobi SDK's interstitial (ad service): a load reports success to the listener
 * on the main looper; a show reports that the ad opened and closed.
 */
public final class IMInterstitial {
	public enum State {
		INIT, LOADING, READY
	}

	private IMInterstitialListener listener;
	private State state = State.INIT;

	public IMInterstitial(Activity activity, String appId) {
	}

	public void setAppId(String appId) {
		Log.i("IMInterstitial", "setAppId " + appId);
	}

	public void setIMInterstitialListener(IMInterstitialListener l) {
		listener = l;
	}

	public void loadInterstitial() {
		state = State.LOADING;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				state = State.READY;
				listener.onInterstitialLoaded(IMInterstitial.this);
			}
		});
	}

	public State getState() {
		return state;
	}

	public void show() {
		state = State.INIT;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onShowInterstitialScreen(IMInterstitial.this);
				listener.onDismissInterstitialScreen(IMInterstitial.this);
			}
		});
	}

	public void stopLoading() {
		Log.i("IMInterstitial", "stopLoading");
	}

	public void destroy() {
		Log.i("IMInterstitial", "destroy");
	}
}

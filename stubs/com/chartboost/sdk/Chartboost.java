package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK (ad service): the members that the game calls. A cache reports
 * success to the delegate on the main looper; a show reports that the ad opened and closed (a
 * rewarded video, first, that it completed); the rest logs what it got.
 */
public final class Chartboost {
	private static final String TAG = "Chartboost";
	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> videos = new HashSet<String>();
	private static ChartboostDelegate delegate = null;

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i(TAG, "startWithAppId " + appId);
		// A new session starts with nothing cached.
		interstitials.clear();
		videos.clear();
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		Log.i(TAG, "setLoggingLevel " + level);
	}

	public static void setDelegate(ChartboostDelegate d) {
		delegate = d;
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	/** No ad is on screen to take the press. */
	public static boolean onBackPressed() {
		return false;
	}

	public static void cacheInterstitial(final String location) {
		Log.i(TAG, "cacheInterstitial " + location);
		post(new Runnable() {
			public void run() {
				interstitials.add(location);
				delegate.didCacheInterstitial(location);
			}
		});
	}

	public static boolean hasInterstitial(String location) {
		return interstitials.contains(location);
	}

	public static void showInterstitial(final String location) {
		Log.i(TAG, "showInterstitial " + location);
		interstitials.remove(location);
		post(new Runnable() {
			public void run() {
				delegate.didDisplayInterstitial(location);
				delegate.didCloseInterstitial(location);
				delegate.didDismissInterstitial(location);
			}
		});
	}

	public static void cacheRewardedVideo(final String location) {
		Log.i(TAG, "cacheRewardedVideo " + location);
		post(new Runnable() {
			public void run() {
				videos.add(location);
				delegate.didCacheRewardedVideo(location);
			}
		});
	}

	public static boolean hasRewardedVideo(String location) {
		return videos.contains(location);
	}

	public static void showRewardedVideo(final String location) {
		Log.i(TAG, "showRewardedVideo " + location);
		videos.remove(location);
		post(new Runnable() {
			public void run() {
				delegate.didDisplayRewardedVideo(location);
				delegate.didCompleteRewardedVideo(location, 0);
				delegate.didDismissRewardedVideo(location);
			}
		});
	}
}

package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

/**
 * Stand-in for Umeng's game analytics agent (analytics and online-config servers): logs what it
 * got. With no server here no online parameter has arrived, so each reads empty.
 */
public final class UMGameAgent {
	private static final String TAG = "UMGameAgent";

	public static void init(Context context) {
		Log.i(TAG, "init");
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig");
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
		Log.i(TAG, "setOnlineConfigureListener");
	}

	public static String getConfigParams(Context context, String key) {
		return "";
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}
}

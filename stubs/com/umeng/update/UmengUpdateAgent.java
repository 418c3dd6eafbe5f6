package com.umeng.update;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's update agent (update server): logs what it got; no update is found here. */
public final class UmengUpdateAgent {
	public static void setAppkey(String appkey) {
		// The key itself is not logged.
		Log.i("UmengUpdateAgent", "setAppkey (" + appkey.length() + " characters)");
	}

	public static void setChannel(String channel) {
		Log.i("UmengUpdateAgent", "setChannel " + channel);
	}

	public static void silentUpdate(Context context) {
		Log.i("UmengUpdateAgent", "silentUpdate");
	}
}

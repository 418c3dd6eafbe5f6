package com.qq.e.v2.util;

import android.util.Log;

/** Stand-in for the GDT SDK's logger (ad service). */
public final class GDTLogger {
	public static void i(String message) {
		Log.i("GDTLogger", message);
	}
}

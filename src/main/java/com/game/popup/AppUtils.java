package com.game.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

/**
 * Holds the promoted game that IdConfigParser kept, from init until release or clear.
 */
public final class AppUtils {

	private static AppConfig appConfig = null;

	public static void init(Activity activity) {
		SharedPreferences promo = activity.getSharedPreferences("promo", Context.MODE_PRIVATE);
		String packageName = promo.getString("package", null);
		appConfig = packageName == null ? null : new AppConfig(packageName, promo.getBoolean("force", false));
	}

	public static AppConfig getAppConfig() {
		return appConfig;
	}

	/**
	 * True for a first install, not an update: the first install time equals the last update time.
	 */
	public static boolean shouldReportInstall(Activity activity) {
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			return info.firstInstallTime == info.lastUpdateTime;
		} catch (Exception e) {
			return false;
		}
	}

	public static void release() {
		appConfig = null;
	}

	public static void clear() {
		release();
	}
}

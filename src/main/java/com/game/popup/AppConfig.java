package com.game.popup;

import android.app.Activity;

import com.game.ads.AdManager;

/**
 * The promoted game: its package, and whether it is shown even when installed.
 */
public final class AppConfig {

	private final String packageName;
	private final boolean forceShow;

	AppConfig(String packageName, boolean forceShow) {
		this.packageName = packageName;
		this.forceShow = forceShow;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final boolean isForceShow() {
		return forceShow;
	}

	/**
	 * True while the promoted game is not installed here.
	 */
	public final boolean shouldShow(Activity activity) {
		return !AdManager.isPackageInstalled(activity, packageName);
	}
}

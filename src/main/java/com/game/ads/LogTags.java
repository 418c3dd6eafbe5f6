/*
 * One tag shared by the ads code's log lines, which the tests read back.
 */
package com.game.ads;

public final class LogTags
{
	public static final String TAG = "GameAds";
}

/*
 * Static holder for ad network IDs and timing values shared by the ad classes. loadConfig pulls
 * values from an AdConfigSource, and the listeners and InterstitialManager read reloadDelay when
 * they schedule retries.
 */
package com.game.ads;

public final class AdConfig
{
	public static String admobBannerId;
	public static String admobInterstitialId;
	public static String qqBannerId;
	public static String inmobiAppId;
	public static String inmobiBannerId;
	public static String qqAppId;
	public static String qqInterstitialId;
	public static String qqPlacementId;
	public static String chartboostAppId;
	public static String chartboostAppSignature;
	public static String chartboostLocation;
	public static String umengKey;
	/**
	 * Retry delay in milliseconds for failed ad loads. A QQ banner with error 400 waits 30 times
	 * this, 300000 ms with the default.
	 */
	public static int reloadDelay = 10000;
	public static String appName = "Happy games";
	public static int intervalSeconds = 45;
	public static int intervalMillis = 60000;

	public static void loadConfig(AdConfigSource source)
	{
		source.getAdmobBannerId();
		source.getAdmobInterstitialId();
		source.getInmobiBannerId();
		source.getInmobiAppId();
		source.getInmobiInterstitialId();
		source.getQqAppId();
		source.getQqBannerId();
		source.getQqInterstitialId();
		source.getChartboostAppId();
		source.getChartboostAppSignature();
		source.getChartboostLocation();
		source.getUmengKey();
		appName = source.getAppName();
	}
}

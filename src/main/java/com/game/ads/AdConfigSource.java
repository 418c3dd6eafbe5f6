package com.game.ads;

/**
 * The app's ad ids and name, which AdConfig.loadConfig reads and AdManager keeps.
 */
public interface AdConfigSource
{
	String getAdmobBannerId();

	String getAdmobInterstitialId();

	String getInmobiBannerId();

	String getInmobiAppId();

	String getInmobiInterstitialId();

	String getQqAppId();

	String getQqBannerId();

	String getQqInterstitialId();

	String getChartboostAppId();

	String getChartboostAppSignature();

	String getChartboostLocation();

	String getUmengKey();

	String getAppName();
}

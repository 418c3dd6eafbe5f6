/*
 * Every getter returns a constant literal, so repeated calls always agree. The Chartboost location
 * "Default" is the one the tests pass to the Chartboost callbacks, so interstitials and videos all
 * share that single location.
 */
package org.cocos2dx.game;

import com.game.ads.AdConfigSource;

/**
 * This game's ad ids and name. The ids are placeholders until the game's own accounts are set.
 */
public final class GameAdConfig implements AdConfigSource {
	public String getAdmobBannerId() {
		return "admob-banner-id";
	}

	public String getAdmobInterstitialId() {
		return "admob-interstitial-id";
	}

	public String getInmobiBannerId() {
		return "inmobi-banner-id";
	}

	public String getInmobiAppId() {
		return "inmobi-app-id";
	}

	public String getInmobiInterstitialId() {
		return "inmobi-interstitial-id";
	}

	public String getQqAppId() {
		return "qq-app-id";
	}

	public String getQqBannerId() {
		return "qq-banner-id";
	}

	public String getQqInterstitialId() {
		return "qq-interstitial-id";
	}

	public String getChartboostAppId() {
		return "chartboost-app-id";
	}

	public String getChartboostAppSignature() {
		return "chartboost-app-signature";
	}

	public String getChartboostLocation() {
		return "Default";
	}

	public String getUmengKey() {
		return "umeng-key";
	}

	public String getAppName() {
		return "Zombie";
	}
}

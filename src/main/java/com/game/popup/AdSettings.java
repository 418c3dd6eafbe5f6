package com.game.popup;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;
import java.util.Random;

/**
 * The ad settings from Umeng's online parameter "ad", a JSON object such as
 * {"admobInterstitial":1,"inmobiInterstitial":1,"qqInterstitial":1,"chartboost":1,"promo":false}.
 * A missing key, or a parameter that is empty or not JSON, keeps the default: weight 1, promo off.
 * The newest one made is getInstance().
 */
public final class AdSettings {

	private static AdSettings instance = null;
	private static final Random random = new Random();
	private int admobInterstitialWeight = 1;
	private int inmobiInterstitialWeight = 1;
	private int qqInterstitialWeight = 1;
	private int chartboostWeight = 1;
	private boolean promoEnabled = false;

	/**
	 * @param supported whether ads are supported at all; when not, no network has weight.
	 */
	public AdSettings(Context context, String json, boolean supported) {
		instance = this;
		try {
			JSONObject settings = new JSONObject(json);
			admobInterstitialWeight = settings.optInt("admobInterstitial", 1);
			inmobiInterstitialWeight = settings.optInt("inmobiInterstitial", 1);
			qqInterstitialWeight = settings.optInt("qqInterstitial", 1);
			chartboostWeight = settings.optInt("chartboost", 1);
			promoEnabled = settings.optBoolean("promo", false);
		} catch (Exception e) {
		}
		if (!supported) {
			admobInterstitialWeight = inmobiInterstitialWeight = qqInterstitialWeight = chartboostWeight = 0;
		}
	}

	public static AdSettings getInstance() {
		return instance;
	}

	public final int getAdmobInterstitialWeight() {
		return admobInterstitialWeight;
	}

	public final int getInmobiInterstitialWeight() {
		return inmobiInterstitialWeight;
	}

	public final int getQqInterstitialWeight() {
		return qqInterstitialWeight;
	}

	public final int getChartboostWeight() {
		return chartboostWeight;
	}

	public final boolean isPromoEnabled() {
		return promoEnabled;
	}

	/**
	 * One key at random, in proportion to its weight; null for an empty map.
	 */
	public static String pickAd(Map<String, Integer> weights) {
		int total = 0;
		for (int weight : weights.values()) {
			total += weight;
		}
		if (total <= 0) {
			return null;
		}
		int pick = random.nextInt(total);
		for (Map.Entry<String, Integer> entry : weights.entrySet()) {
			pick -= entry.getValue();
			if (pick < 0) {
				return entry.getKey();
			}
		}
		return null;
	}
}

package com.qq.e.ads;

/** Stand-in for the GDT SDK's ad view listener (ad service). */
public interface AdExtrasListener {
	void onAdClicked();

	void onAdCloseOverlay();

	void onAdExposure();

	void onAdLeftApplication();

	void onAdOpenOverlay();

	void onAdReceiv();

	void onBannerClosed();

	void onNoAd();

	void onNoAd(int errorCode);
}

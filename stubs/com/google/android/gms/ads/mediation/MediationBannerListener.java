package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' banner listener (ad service), which the host hands to an adapter. */
public interface MediationBannerListener {
	void onAdLoaded(MediationBannerAdapter adapter);

	void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);

	void onAdOpened(MediationBannerAdapter adapter);

	void onAdClosed(MediationBannerAdapter adapter);

	void onAdLeftApplication(MediationBannerAdapter adapter);

	void onAdClicked(MediationBannerAdapter adapter);
}

package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

/** Stand-in for Google Mobile Ads' banner adapter type (ad service), which the host loads by class name. */
public interface MediationBannerAdapter {
	void onDestroy();

	void onPause();

	void onResume();

	void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters,
			AdSize adSize, MediationAdRequest mediationAdRequest, Bundle mediationExtras);

	View getBannerView();
}

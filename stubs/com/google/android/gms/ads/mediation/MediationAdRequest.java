package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' mediation request (ad service), which the host hands to an adapter. */
public interface MediationAdRequest {
	boolean isTesting();
}

package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad size (ad service): only passed along to a mediation adapter. */
public final class AdSize {
}

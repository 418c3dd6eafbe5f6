package com.chartboost.sdk.Model;

/** Stand-in for the Chartboost SDK's load errors (ad service). */
public final class CBError {
	public enum CBImpressionError {
		INTERNAL, INTERNET_UNAVAILABLE, NO_AD_FOUND
	}
}

package com.inmobi.monetization;

/** Stand-in for the InMobi SDK's error codes (ad service). */
public enum IMErrorCode {
	INVALID_REQUEST, INTERNAL_ERROR, NETWORK_ERROR, NO_FILL, DO_MONETIZE, DO_NOTHING
}

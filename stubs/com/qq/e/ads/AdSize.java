package com.qq.e.ads;

/** Stand-in for the GDT SDK's ad sizes (ad service). */
public enum AdSize {
	BANNER
}

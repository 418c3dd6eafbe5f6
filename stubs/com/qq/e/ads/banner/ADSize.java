package com.qq.e.ads.banner;

/** Stand-in for the GDT SDK's banner sizes (ad service). */
public enum ADSize {
	BANNER
}

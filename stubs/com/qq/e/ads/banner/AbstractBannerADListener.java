package com.qq.e.ads.banner;

/** Stand-in for the GDT SDK's banner listener (ad service). */
public abstract class AbstractBannerADListener {
	public void onADClicked() {
	}

	public void onADClosed() {
	}

	public void onADExposure() {
	}

	public abstract void onADReceiv();

	public abstract void onNoAD(int errorCode);
}

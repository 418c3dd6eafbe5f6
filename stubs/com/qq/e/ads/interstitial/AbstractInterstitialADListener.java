package com.qq.e.ads.interstitial;

/** Stand-in for the GDT SDK's interstitial listener (ad service). */
public abstract class AbstractInterstitialADListener {
	public void onADOpened() {
	}

	public void onADClicked() {
	}

	public void onADClosed() {
	}

	public void onADLeftApplication() {
	}

	public abstract void onADReceive();

	public abstract void onNoAD(int errorCode);
}

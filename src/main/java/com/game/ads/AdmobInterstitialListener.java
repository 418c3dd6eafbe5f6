/*
 * Relays AdMob interstitial events to InterstitialManager. It updates admobState, starts a new
 * load once an ad opens or closes, and retries some failures after reloadDelay through message
 * 10001. Close and leave-application events are forwarded to the game's listener handler.
 */
package com.game.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdmobInterstitialListener extends AdListener
{
	private InterstitialManager manager;

	AdmobInterstitialListener(InterstitialManager manager)
	{
		this.manager = manager;
	}

	public final void onAdClosed()
	{
		super.onAdClosed();
		Log.i(LogTags.TAG, "admobInterstitial onAdClosed");
		// onAdOpened has already started a load. The LOADING guard in loadAdmobInterstitial keeps
		// this call from issuing a second request while that one is still in flight.
		this.manager.loadAdmobInterstitial();
		InterstitialManager.notifyInterstitialClosed();
	}

	public final void onAdFailedToLoad(int errorCode)
	{
		super.onAdFailedToLoad(errorCode);
		this.manager.admobState.setState(AdState.FAILED);
		Log.i(LogTags.TAG, "admobInterstitial onAdFailedToLoad errorCode = " + errorCode);
		// An invalid request stays FAILED until resumeLoading.
		if ((errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) || (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) || (errorCode == AdRequest.ERROR_CODE_NO_FILL))
			this.manager.messageHandler.sendEmptyMessageDelayed(10001, AdConfig.reloadDelay);
	}

	public final void onAdLeftApplication()
	{
		super.onAdLeftApplication();
		Log.i(LogTags.TAG, "admobInterstitial onAdLeftApplication");
		// Reported to the game as message 10014.
		InterstitialManager.notifyInterstitialShow();
	}

	public final void onAdLoaded()
	{
		super.onAdLoaded();
		this.manager.admobState.setState(AdState.LOADED);
		Log.i(LogTags.TAG, "admobInterstitial onAdLoaded");
	}

	public final void onAdOpened()
	{
		super.onAdOpened();
		Log.i(LogTags.TAG, "admobInterstitial onAdOpened");
		this.manager.loadAdmobInterstitial();
	}
}

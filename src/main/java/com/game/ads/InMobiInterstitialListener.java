/*
 * Passes InMobi interstitial callbacks to InterstitialManager. Load and fail events set
 * inmobiState, and a failure schedules a reload through message 10002 after reloadDelay. Dismissal
 * and interaction both start a fresh load and report the close (10015) or the click (10012) to the
 * game's handler.
 */
package com.game.ads;

import android.util.Log;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

final class InMobiInterstitialListener implements IMInterstitialListener
{
	private InterstitialManager manager;

	InMobiInterstitialListener(InterstitialManager manager)
	{
		this.manager = manager;
	}

	public final void onDismissInterstitialScreen(IMInterstitial interstitial)
	{
		Log.i(LogTags.TAG, "inmobiInterstitial onDismissInterstitialScreen");
		this.manager.loadInmobiInterstitial();
		InterstitialManager.notifyInterstitialClosed();
	}

	public final void onInterstitialFailed(IMInterstitial interstitial, IMErrorCode errorCode)
	{
		this.manager.inmobiState.setState(AdState.FAILED);
		// interstitial may be null here, so it is only logged through a null check.
		Log.i(LogTags.TAG, "inmobiInterstitial onInterstitialFailed IMErrorCode = " + errorCode + ", arg0 = " + (null != interstitial ? interstitial.toString() : "null"));
		// destroy sets messageHandler to null, so a failure callback that arrives late skips the
		// retry.
		if (this.manager.messageHandler != null)
			this.manager.messageHandler.sendEmptyMessageDelayed(10002, AdConfig.reloadDelay);
		Log.i(LogTags.TAG, "inmobiInterstitial onInterstitialFailed IMErrorCode");
	}

	public final void onInterstitialInteraction(IMInterstitial interstitial, Map params)
	{
		Log.i(LogTags.TAG, "inmobiInterstitial onInterstitialInteraction");
		InterstitialManager.notifyInterstitialClicked();
		// The LOADING guard in loadInmobiInterstitial keeps a repeated interaction from starting
		// overlapping loads.
		this.manager.loadInmobiInterstitial();
	}

	public final void onInterstitialLoaded(IMInterstitial interstitial)
	{
		Log.i(LogTags.TAG, "inmobiInterstitial onInterstitialLoaded");
		this.manager.inmobiState.setState(AdState.LOADED);
	}

	public final void onLeaveApplication(IMInterstitial interstitial)
	{
		Log.i(LogTags.TAG, "inmobiInterstitial onLeaveApplication");
	}

	public final void onShowInterstitialScreen(IMInterstitial interstitial)
	{
		Log.i(LogTags.TAG, "inmobiInterstitial onShowInterstitialScreen");
	}
}

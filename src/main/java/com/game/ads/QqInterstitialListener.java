/*
 * Passes QQ interstitial callbacks to InterstitialManager. A received ad marks qqState LOADED, and
 * a no-ad result marks FAILED and retries through message 10003 for some codes. Closing destroys
 * the used ad, starts a new load and reports 10015; clicks report 10012.
 */
package com.game.ads;

import android.util.Log;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

final class QqInterstitialListener extends AbstractInterstitialADListener
{
	private InterstitialManager manager;

	QqInterstitialListener(InterstitialManager manager)
	{
		this.manager = manager;
	}

	public final void onADClicked()
	{
		super.onADClicked();
		Log.i(LogTags.TAG, "qqInterstitial onClicked");
		InterstitialManager.notifyInterstitialClicked();
	}

	public final void onADClosed()
	{
		super.onADClosed();
		Log.i(LogTags.TAG, "qqInterstitial onBack");
		// The shown ad is destroyed before loadQqInterstitial replaces qqAd with a new object.
		this.manager.qqAd.destory();
		this.manager.loadQqInterstitial();
		InterstitialManager.notifyInterstitialClosed();
	}

	public final void onADLeftApplication()
	{
		super.onADLeftApplication();
	}

	public final void onADReceive()
	{
		Log.i(LogTags.TAG, "qqInterstitial onAdReceive");
		this.manager.qqState.setState(AdState.LOADED);
	}

	public final void onNoAD(int errorCode)
	{
		Log.i(LogTags.TAG, "qqInterstitial onFail errorCode = " + errorCode);
		this.manager.qqState.setState(AdState.FAILED);
		// Codes 400 and up, such as 400 or 500, retry after 10000 ms. Codes of 399 or lower stay
		// FAILED until resumeLoading reschedules them.
		if (errorCode > 399)
			this.manager.messageHandler.sendEmptyMessageDelayed(10003, AdConfig.reloadDelay);
	}
}

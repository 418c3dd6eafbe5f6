package com.game.ads;

import android.util.Log;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

/**
 * Keeps InterstitialManager's chartboostState with the interstitial callbacks, and hands the
 * rewarded-video callbacks to the AdWallManager.
 */
final class ChartboostListener extends ChartboostDelegate
{
	private AdManager manager;

	ChartboostListener(AdManager paramAdManager)
	{
		this.manager = paramAdManager;
	}

	public final void didCacheInterstitial(String paramString)
	{
		Log.i(LogTags.TAG, "chartboost didCacheInterstitial " + paramString);
		this.manager.interstitialManager.chartboostState.setState(AdState.LOADED);
	}

	public final void didFailToLoadInterstitial(String paramString, CBError.CBImpressionError paramCBImpressionError)
	{
		Log.i(LogTags.TAG, "chartboost didFailToLoadInterstitial " + paramString + " error = " + paramCBImpressionError);
		this.manager.interstitialManager.chartboostState.setState(AdState.FAILED);
		this.manager.interstitialManager.scheduleChartboostCache();
	}

	public final void didClickInterstitial(String paramString)
	{
		Log.i(LogTags.TAG, "chartboost didClickInterstitial " + paramString);
		InterstitialManager.notifyInterstitialClicked();
	}

	public final void didCloseInterstitial(String paramString)
	{
		Log.i(LogTags.TAG, "chartboost didCloseInterstitial " + paramString);
		InterstitialManager.notifyInterstitialClosed();
	}

	public final void didDismissInterstitial(String paramString)
	{
		Log.i(LogTags.TAG, "chartboost didDismissInterstitial " + paramString);
		this.manager.interstitialManager.chartboostState.setState(0);
		this.manager.interstitialManager.scheduleChartboostCache();
	}

	public final void didCacheRewardedVideo(String paramString)
	{
		Log.i(LogTags.TAG, "chartboost didCacheRewardedVideo " + paramString);
		this.manager.wallManager.onCached();
	}

	public final void didFailToLoadRewardedVideo(String paramString, CBError.CBImpressionError paramCBImpressionError)
	{
		Log.i(LogTags.TAG, "chartboost didFailToLoadRewardedVideo " + paramString + " error = " + paramCBImpressionError);
		this.manager.wallManager.onFailed();
	}

	public final void didCompleteRewardedVideo(String paramString, int paramInt)
	{
		Log.i(LogTags.TAG, "chartboost didCompleteRewardedVideo " + paramString);
		this.manager.wallManager.onCompleted();
	}

	public final void didDismissRewardedVideo(String paramString)
	{
		Log.i(LogTags.TAG, "chartboost didDismissRewardedVideo " + paramString);
		this.manager.wallManager.onDismissed();
	}
}

/*
 * Chartboost's delegate callbacks are routed to the manager's shared InterstitialManager and
 * AdWallManager, and each callback logs under LogTags.TAG first. A failed interstitial load is
 * marked FAILED and a new cache is scheduled. A dismissal resets the state to 0 and also schedules
 * a cache, so a shown ad is replaced. Clicks and closes go to InterstitialManager's static
 * notifiers.
 */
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

	ChartboostListener(AdManager manager)
	{
		this.manager = manager;
	}

	public final void didCacheInterstitial(String location)
	{
		Log.i(LogTags.TAG, "chartboost didCacheInterstitial " + location);
		this.manager.interstitialManager.chartboostState.setState(AdState.LOADED);
	}

	public final void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
	{
		Log.i(LogTags.TAG, "chartboost didFailToLoadInterstitial " + location + " error = " + error);
		this.manager.interstitialManager.chartboostState.setState(AdState.FAILED);
		this.manager.interstitialManager.scheduleChartboostCache();
	}

	public final void didClickInterstitial(String location)
	{
		Log.i(LogTags.TAG, "chartboost didClickInterstitial " + location);
		InterstitialManager.notifyInterstitialClicked();
	}

	public final void didCloseInterstitial(String location)
	{
		Log.i(LogTags.TAG, "chartboost didCloseInterstitial " + location);
		InterstitialManager.notifyInterstitialClosed();
	}

	public final void didDismissInterstitial(String location)
	{
		Log.i(LogTags.TAG, "chartboost didDismissInterstitial " + location);
		// 0 rather than FAILED: the ad was used, not lost, so resume does not count it as a
		// failure to retry.
		this.manager.interstitialManager.chartboostState.setState(0);
		this.manager.interstitialManager.scheduleChartboostCache();
	}

	public final void didCacheRewardedVideo(String location)
	{
		Log.i(LogTags.TAG, "chartboost didCacheRewardedVideo " + location);
		this.manager.wallManager.onCached();
	}

	public final void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error)
	{
		Log.i(LogTags.TAG, "chartboost didFailToLoadRewardedVideo " + location + " error = " + error);
		this.manager.wallManager.onFailed();
	}

	/**
	 * The SDK's reward amount is not passed on; AdWallManager only records that the video
	 * completed.
	 */
	public final void didCompleteRewardedVideo(String location, int reward)
	{
		Log.i(LogTags.TAG, "chartboost didCompleteRewardedVideo " + location);
		this.manager.wallManager.onCompleted();
	}

	public final void didDismissRewardedVideo(String location)
	{
		Log.i(LogTags.TAG, "chartboost didDismissRewardedVideo " + location);
		this.manager.wallManager.onDismissed();
	}
}

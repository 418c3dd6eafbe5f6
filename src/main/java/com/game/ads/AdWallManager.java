package com.game.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.chartboost.sdk.Chartboost;

/**
 * The video that GameJni offers: Chartboost's rewarded video at the configured location. A show
 * sends 10001 to the listener handler, a completed video 10003 and a dismissal without completion
 * 10004. A failed load is retried after AdConfig.reloadDelay.
 */
final class AdWallManager
{
	private static AdWallManager instance = null;
	Handler listenerHandler = null;
	AdState state = new AdState();
	private boolean completed = false;
	Handler reloadHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			if (msg.what == 10001)
				preloadAd();
		}
	};

	static AdWallManager getInstance(Activity activity)
	{
		if (instance == null)
			instance = new AdWallManager();
		return instance;
	}

	static void preloadAd()
	{
		instance.state.setState(AdState.LOADING);
		Chartboost.cacheRewardedVideo(AdManager.getInstance().getConfig().getChartboostLocation());
	}

	final boolean isReady()
	{
		return Chartboost.hasRewardedVideo(AdManager.getInstance().getConfig().getChartboostLocation());
	}

	final void show(Handler handler)
	{
		this.listenerHandler = handler;
		Chartboost.showRewardedVideo(AdManager.getInstance().getConfig().getChartboostLocation());
		notifyListener(10001);
	}

	private void notifyListener(int what)
	{
		if (this.listenerHandler != null)
			this.listenerHandler.sendEmptyMessage(what);
	}

	final void onCached()
	{
		this.state.setState(AdState.LOADED);
	}

	final void onFailed()
	{
		this.state.setState(AdState.FAILED);
		this.reloadHandler.removeMessages(10001);
		this.reloadHandler.sendEmptyMessageDelayed(10001, AdConfig.reloadDelay);
	}

	final void onCompleted()
	{
		this.completed = true;
		notifyListener(10003);
	}

	/**
	 * A dismissal ends the show: without a completion since the last one the rewards are lost. The
	 * next video is cached at once.
	 */
	final void onDismissed()
	{
		if (!this.completed)
			notifyListener(10004);
		this.completed = false;
		preloadAd();
	}

	final void setListenerHandler(Handler handler)
	{
		this.listenerHandler = handler;
	}

	final void pauseLoading()
	{
		this.reloadHandler.removeMessages(10001);
	}

	final void resumeLoading()
	{
		pauseLoading();
		if (this.state.needsReload())
			this.reloadHandler.sendEmptyMessageDelayed(10001, AdConfig.reloadDelay);
	}

	static void destroy()
	{
		instance.pauseLoading();
		instance = null;
	}
}

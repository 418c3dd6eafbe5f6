/*
 * Keeps an interstitial loading from each of AdMob, InMobi and QQ, caches Chartboost, and shows
 * one ready ad chosen by weight. Each network has an AdState. A load method skips while the state
 * is LOADING; otherwise it builds a new SDK object with a listener and marks LOADING. The listener
 * later sets LOADED or FAILED and may post a retry to messageHandler, whose InterstitialHandler
 * calls the matching load again. The static notify methods send message codes to the game's
 * listenerHandler and dereference instance, so getInstance must have run first.
 */
package com.game.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.game.popup.AdSettings;

import java.util.HashMap;
import java.util.Map;

public final class InterstitialManager
{
	private static InterstitialManager instance = null;
	private static Activity activity = null;
	private InterstitialAd admobAd = null;
	private IMInterstitial inmobiAd = null;
	InterstitialAD qqAd = null;
	AdState qqState = new AdState();
	AdState admobState = new AdState();
	AdState inmobiState = new AdState();
	AdState chartboostState = new AdState();
	private Handler listenerHandler = null;
	/**
	 * Bound to the Looper of the thread that builds the manager. destroy sets it to null, which
	 * scheduleChartboostCache and the InMobi listener check for.
	 */
	Handler messageHandler = new InterstitialHandler(this);

	/**
	 * The Activity is replaced on every call. Only the first call creates the manager and starts
	 * the three loads.
	 */
	public static InterstitialManager getInstance(Activity activity)
	{
		InterstitialManager.activity = activity;
		if (instance == null)
		{
			instance = new InterstitialManager();
			instance.loadAdmobInterstitial();
			instance.loadInmobiInterstitial();
			instance.loadQqInterstitial();
		}
		return instance;
	}

	/**
	 * Called from AdManager.onStart. The 10006 retry message uses preloadChartboostInterstitial
	 * below.
	 */
	public static void preloadChartboostAd()
	{
		Log.i(LogTags.TAG, "delegate Preloading Interstitial Ad");
		Chartboost.cacheInterstitial(AdManager.getInstance().getConfig().getChartboostLocation());
	}

	public static void preloadChartboostInterstitial()
	{
		Log.i(LogTags.TAG, "delegate Preloading Interstitial Ad");
		Chartboost.cacheInterstitial(AdManager.getInstance().getConfig().getChartboostLocation());
	}

	/**
	 * Message codes sent to the game: 10014 when AdMob leaves the app, 10011 after a non-AdMob ad
	 * is shown, 10012 on a click, 10015 on close. Each is sent only when a listener handler is
	 * set.
	 */
	public static void notifyInterstitialShow()
	{
		if (instance.listenerHandler != null)
		{
			Message message = Message.obtain();
			message.what = 10014;
			instance.listenerHandler.sendMessage(message);
		}
	}

	public static void notifyInterstitialReady()
	{
		if (instance.listenerHandler != null)
		{
			Message message = Message.obtain();
			message.what = 10011;
			instance.listenerHandler.sendMessage(message);
		}
	}

	public static void notifyInterstitialClicked()
	{
		if (instance.listenerHandler != null)
		{
			Message message = Message.obtain();
			message.what = 10012;
			instance.listenerHandler.sendMessage(message);
		}
	}

	public static void notifyInterstitialClosed()
	{
		if (instance.listenerHandler != null)
		{
			Log.i(LogTags.TAG, "sendMsgInterstitialClose");
			Message message = Message.obtain();
			message.what = 10015;
			instance.listenerHandler.sendMessage(message);
		}
	}

	/**
	 * The LOADING guard stops a retry message or a close callback from starting a second request
	 * while one is in flight.
	 */
	final void loadAdmobInterstitial()
	{
		Log.i(LogTags.TAG, "admobInterstitialViewState = " + this.admobState.getState());
		if (this.admobState.getState() != AdState.LOADING)
		{
			this.admobState.setState(0);
			this.admobAd = new InterstitialAd(activity);
			this.admobAd.setAdUnitId(AdManager.getInstance().getConfig().getAdmobInterstitialId());
			this.admobAd.setAdListener(new AdmobInterstitialListener(this));
			this.admobAd.loadAd(new AdRequest.Builder().build());
			this.admobState.setState(AdState.LOADING);
		}
	}

	final void loadQqInterstitial()
	{
		Log.i(LogTags.TAG, "qqInterstitialViewState = " + this.qqState.getState());
		if (this.qqState.getState() != AdState.LOADING)
		{
			this.qqState.setState(0);
			this.qqAd = new InterstitialAD(activity, AdManager.getInstance().getConfig().getQqAppId(), AdManager.getInstance().getConfig().getQqInterstitialId());
			this.qqAd.setADListener(new QqInterstitialListener(this));
			this.qqAd.loadAD();
			this.qqState.setState(AdState.LOADING);
		}
	}

	final void loadInmobiInterstitial()
	{
		Log.i(LogTags.TAG, "inmobiInterstitialViewState = " + this.inmobiState.getState());
		if (this.inmobiState.getState() != AdState.LOADING)
		{
			this.inmobiState.setState(0);
			// InMobi is initialised again before every new interstitial. It uses
			// AdManager.getActivity(), not this class's activity.
			InMobi.initialize(AdManager.getActivity(), AdManager.getInstance().getConfig().getInmobiAppId());
			this.inmobiAd = new IMInterstitial(AdManager.getActivity(), AdManager.getInstance().getConfig().getInmobiAppId());
			this.inmobiAd.setAppId(AdManager.getInstance().getConfig().getInmobiAppId());
			this.inmobiAd.setIMInterstitialListener(new InMobiInterstitialListener(this));
			this.inmobiAd.loadInterstitial();
			this.inmobiState.setState(AdState.LOADING);
		}
	}

	/**
	 * Used by pause, resume and destroy. It covers the four network reload codes only.
	 */
	private void removePendingReloads()
	{
		this.messageHandler.removeMessages(10001);
		this.messageHandler.removeMessages(10002);
		this.messageHandler.removeMessages(10003);
		this.messageHandler.removeMessages(10004);
	}

	public final void setListenerHandler(Handler handler)
	{
		this.listenerHandler = handler;
	}

	/**
	 * Replaces any queued cache request, so at most one is pending. It fires after reloadDelay,
	 * 10000 ms by default.
	 */
	public final void scheduleChartboostCache()
	{
		if (this.messageHandler == null)
			return;
		this.messageHandler.removeMessages(10006);
		this.messageHandler.sendEmptyMessageDelayed(10006, AdConfig.reloadDelay);
	}

	/**
	 * Stores handler so that later callbacks reach this caller. A network is a candidate only when
	 * it is ready and its weight is above 0. For example, with AdMob loaded at weight 3, InMobi
	 * ready at weight 0 and Chartboost cached at weight 1, the map holds admob 3 and chartboost 1,
	 * and pickAd chooses between them. An empty map or a null pick returns false with nothing
	 * shown.
	 */
	public final boolean showInterstitial(Handler handler)
	{
		this.listenerHandler = handler;
		// Collect the ready networks with their weights, then let AdSettings pick one.
		Map<String, Integer> weights = new HashMap<String, Integer>();
		int weight;
		if (this.admobAd.isLoaded())
		{
			weight = AdSettings.getInstance().getAdmobInterstitialWeight();
			if (weight > 0)
				weights.put("admobInterstitial", weight);
		}
		if (this.inmobiAd.getState() == IMInterstitial.State.READY)
		{
			weight = AdSettings.getInstance().getInmobiInterstitialWeight();
			if (weight > 0)
				weights.put("inmobiInterstitial", weight);
		}
		// QQ readiness comes from qqState, which QqInterstitialListener sets on receive. AdMob and
		// InMobi are asked through their SDK objects.
		if (this.qqState.isLoaded())
		{
			weight = AdSettings.getInstance().getQqInterstitialWeight();
			if (weight > 0)
				weights.put("qqInterstitial", weight);
		}
		if (Chartboost.hasInterstitial(AdManager.getInstance().getConfig().getChartboostLocation()))
		{
			weight = AdSettings.getInstance().getChartboostWeight();
			if (weight > 0)
				weights.put("chartboost", weight);
		}
		if (weights.size() > 0)
		{
			String ad = AdSettings.pickAd(weights);
			Log.i(LogTags.TAG, " showInterstitial obj = " + ad);
			if (ad != null)
			{
				if (ad.equals("admobInterstitial"))
				{
					// AdMob reports 10013 right after show. The other networks send 10011.
					this.admobAd.show();
					if (instance.listenerHandler != null)
					{
						Message message = Message.obtain();
						message.what = 10013;
						instance.listenerHandler.sendMessage(message);
					}
					return true;
				}
				if (ad.equals("inmobiInterstitial"))
				{
					this.inmobiAd.show();
					notifyInterstitialReady();
					return true;
				}
				if (ad.equals("qqInterstitial"))
				{
					this.qqAd.showAsPopupWindow();
					notifyInterstitialReady();
					return true;
				}
				if (ad.equals("chartboost"))
				{
					Chartboost.showInterstitial(AdManager.getInstance().getConfig().getChartboostLocation());
					notifyInterstitialReady();
					return true;
				}
			}
		}
		return false;
	}

	public final void pauseLoading()
	{
		removePendingReloads();
	}

	/**
	 * Pending reloads are cleared first so resume doesn't stack duplicates. Each network whose
	 * state needsReload then gets one retry after reloadDelay; for example, a FAILED AdMob load
	 * posts 10001 and reloads 10000 ms later.
	 */
	public final void resumeLoading()
	{
		removePendingReloads();
		if (this.admobState.needsReload())
			this.messageHandler.sendEmptyMessageDelayed(10001, AdConfig.reloadDelay);
		if (this.inmobiState.needsReload())
			this.messageHandler.sendEmptyMessageDelayed(10002, AdConfig.reloadDelay);
		if (this.chartboostState.needsReload())
			this.messageHandler.sendEmptyMessageDelayed(10004, AdConfig.reloadDelay);
		if (this.qqState.needsReload())
			this.messageHandler.sendEmptyMessageDelayed(10003, AdConfig.reloadDelay);
	}

	public final void destroy()
	{
		// Retries, and the Chartboost cache that pause keeps, are cancelled before the SDK objects
		// are destroyed, so a queued reload cannot create a new ad afterwards.
		removePendingReloads();
		this.messageHandler.removeMessages(10006);
		this.qqAd.destory();
		this.inmobiAd.stopLoading();
		this.inmobiAd.destroy();
		this.messageHandler = null;
		// A later getInstance call builds a new manager and starts fresh loads.
		instance = null;
		activity = null;
	}
}

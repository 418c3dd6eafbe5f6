/*
 * Singleton front end that ties the game's Activity to several ad SDKs and to Umeng analytics.
 * init does the setup once: it loads the config, starts Umeng and parses its "ad" and "id" online
 * params, may show a promo dialog, starts Chartboost, builds the interstitial and wall managers,
 * and queues a silent update check. Most public calls post a small Runnable that holds this
 * instance to the UI thread. The lifecycle methods forward pause, start, resume and destroy to the
 * banner, the managers and the SDKs. The static activity is shared by all of these, so the static
 * helpers need init to have run and onDestroy not yet.
 */
package com.game.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.game.popup.AdSettings;
import com.game.popup.AppConfig;
import com.game.popup.AppUtils;
import com.game.popup.IdConfigParser;
import com.game.popup.LocaleUtil;
import com.game.popup.PromoDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.update.UmengUpdateAgent;

public final class AdManager
{
	/**
	 * Set by the first init and reset to null by onDestroy, so getInstance returns null before
	 * init and after destroy.
	 */
	private static AdManager instance = null;
	BannerView bannerView = null;
	InterstitialManager interstitialManager = null;
	AdWallManager wallManager;
	static Toast toast = null;
	static boolean supported = true;
	private ChartboostDelegate chartboostDelegate = null;
	private AdConfigSource config;
	/**
	 * Replaced on every init call, even when the instance already exists, so later UI tasks run on
	 * the newest Activity.
	 */
	static Activity activity = null;

	public static AdManager getInstance()
	{
		return instance;
	}

	public static AdManager init(Activity activity, AdConfigSource config, String keyPart1, String keyPart2, String keyPart3, String channel)
	{
		AdManager.activity = activity;
		// Later calls only update activity. The config and SDK setup from the first call stay in
		// place.
		if (instance == null)
		{
			instance = new AdManager();
			// The instance and its config are set before the managers are built, because
			// InterstitialManager reads ad IDs through AdManager.getInstance().getConfig() while
			// it loads its first ads.
			instance.config = config;
			AdConfig.loadConfig(instance.config);
			initUmeng(activity);
			String ad = UMGameAgent.getConfigParams(activity, "ad");
			supported = true;
			new AdSettings(activity, ad, true);
			String id = UMGameAgent.getConfigParams(activity, "id");
			new IdConfigParser(activity, id);
			AppUtils.init(activity);
			AppConfig appConfig = AppUtils.getAppConfig();
			// A null app config skips the dialog. Otherwise the dialog shows when the config
			// forces it or when shouldShow agrees.
			if (appConfig != null && (appConfig.isForceShow() || appConfig.shouldShow(activity)))
			{
				new PromoDialog(activity, appConfig).show();
			}
			Chartboost.startWithAppId(activity, instance.config.getChartboostAppId(), instance.config.getChartboostAppSignature());
			Chartboost.setLoggingLevel(CBLogging.Level.ALL);
			// The delegate is registered before Chartboost.onCreate, so callbacks from the start
			// of the session reach ChartboostListener.
			instance.chartboostDelegate = new ChartboostListener(instance);
			Chartboost.setDelegate(instance.chartboostDelegate);
			Chartboost.onCreate(activity);
			// Building the interstitial manager starts AdMob, InMobi and QQ interstitial loads
			// right away.
			instance.interstitialManager = InterstitialManager.getInstance(activity);
			instance.wallManager = AdWallManager.getInstance(activity);
			StartupHelper.init(activity);
			// The Base64 app key is passed in three parts, joined in reverse order.
			UmengUpdateAgent.setAppkey(new String(Base64.decode(keyPart3 + keyPart2 + keyPart1, Base64.DEFAULT)));
			UmengUpdateAgent.setChannel(channel);
			activity.runOnUiThread(new SilentUpdateTask(instance));
			// Install events are sent once per install. The "first" flag in the private "um"
			// preferences is set after the report, and commit writes it synchronously.
			if (AppUtils.shouldReportInstall(activity))
			{
				SharedPreferences prefs = activity.getSharedPreferences("um", Context.MODE_PRIVATE);
				if (!prefs.getBoolean("first", false))
				{
					MobclickAgent.onEvent(activity, "installgp", isGooglePlayInstalled(activity) ? "true" : "false");
					MobclickAgent.onEvent(activity, "lan", LocaleUtil.getLanguage(activity));
					prefs.edit().putBoolean("first", true).commit();
				}
			}
			LocaleUtil.applyLanguage(activity);
		}
		return instance;
	}

	public static void initUmeng(Context context)
	{
		UMGameAgent.init(context);
		UMGameAgent.updateOnlineConfig(context);
		UMGameAgent.setOnlineConfigureListener(new OnlineConfigListener(context));
	}

	public static void showToast(String msg)
	{
		activity.runOnUiThread(new ToastTask(msg));
	}

	public static boolean isPackageInstalled(Context context, String packageName)
	{
		boolean installed = false;
		if ((packageName != null) && (!"".equals(packageName)))
		{
			try
			{
				// Any exception, including a missing package, counts as not installed. Null or
				// empty names return false without a lookup.
				context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
				installed = true;
			}
			catch (Exception e)
			{
			}
		}
		return installed;
	}

	public static Activity getActivity()
	{
		return activity;
	}

	public static void logEvent(String id)
	{
		MobclickAgent.onEvent(activity, id, id);
	}

	public static boolean isGooglePlayInstalled(Context c)
	{
		return isPackageInstalled(c, "com.android.vending");
	}

	public static boolean isSupported()
	{
		return true;
	}

	public static void stopChartboost()
	{
		Chartboost.onStop(activity);
	}

	public static void finishActivity()
	{
		activity.finish();
	}

	public static boolean isPromoEnabled()
	{
		return AdSettings.getInstance().isPromoEnabled();
	}

	/**
	 * The listener is cleared whichever handler is passed in.
	 */
	public final void clearInterstitialHandler(Handler handler)
	{
		this.interstitialManager.setListenerHandler(null);
	}

	public final void setBannerClickListener(View.OnClickListener listener)
	{
		activity.runOnUiThread(new SetBannerClickListenerTask(this, listener));
	}

	public final void setBannerVisible(boolean visible)
	{
		activity.runOnUiThread(new BannerVisibilityTask(this, visible));
	}

	/**
	 * Runs on the caller's thread, unlike the other UI calls. The banner is created on first use,
	 * and the result is always false.
	 */
	public final boolean showBannerAd(int gravity, Handler handler)
	{
		if (this.bannerView == null)
			instance.bannerView = new BannerView(activity);
		this.bannerView.showBanner(gravity, handler);
		return false;
	}

	public final void setOverlayClickListener(View.OnClickListener listener)
	{
		activity.runOnUiThread(new SetOverlayClickListenerTask(this, listener));
	}

	/**
	 * Showing is deferred to the UI thread, so the false return says nothing about whether an ad
	 * appeared. Results arrive as messages to the handler.
	 */
	public final boolean showInterstitialAd(Handler handler)
	{
		activity.runOnUiThread(new ShowInterstitialTask(this, handler));
		return false;
	}

	public final void clearWallHandler(Handler handler)
	{
		this.wallManager.setListenerHandler(null);
	}

	public final void requestWallAd(Handler handler)
	{
		activity.runOnUiThread(new ShowWallTask(this, handler));
	}

	public final boolean isWallReady()
	{
		return this.wallManager.isReady();
	}

	/**
	 * Pausing cancels pending reload messages in both managers. onResume later reschedules the
	 * networks that still need a reload.
	 */
	public final void onPause()
	{
		if (this.bannerView != null)
			this.bannerView.pause();
		this.interstitialManager.pauseLoading();
		this.wallManager.pauseLoading();
		UMGameAgent.onPause(activity);
		Chartboost.onPause(activity);
	}

	/**
	 * Each start caches a Chartboost interstitial and a wall ad, so one may be ready when the game
	 * asks.
	 */
	public final void onStart()
	{
		Chartboost.onStart(activity);
		InterstitialManager.preloadChartboostAd();
		AdWallManager.preloadAd();
	}

	public final void onResume()
	{
		if (this.bannerView != null)
			this.bannerView.resume();
		this.interstitialManager.resumeLoading();
		this.wallManager.resumeLoading();
		UMGameAgent.onResume(activity);
		Chartboost.onResume(activity);
	}

	/**
	 * Teardown runs before the static fields are nulled, because the calls above still use
	 * activity.
	 */
	public final void onDestroy()
	{
		if (this.bannerView != null)
			this.bannerView.destroy();
		this.interstitialManager.destroy();
		AdWallManager.destroy();
		Chartboost.onDestroy(activity);
		AppUtils.release();
		AppUtils.clear();
		activity = null;
		instance = null;
		toast = null;
	}

	public final void loadSplash()
	{
		activity.runOnUiThread(new LoadSplashTask(this));
	}

	public final void showSplash()
	{
		activity.runOnUiThread(new ShowSplashTask(this));
	}

	public final AdConfigSource getConfig()
	{
		return this.config;
	}
}

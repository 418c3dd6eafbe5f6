/*
 * Two banner networks load side by side under one view. The constructor starts both requests. A
 * network left in FAILED is retried through reloadHandler, with message 10002 for InMobi and 10003
 * for QQ. showBanner attaches the view to the activity's content and records the handler for
 * listener events. selectBannerView decides which loaded view fills the slot. pause drops queued
 * reloads, resume requeues them only for failed networks, and destroy also releases both SDK
 * banner objects.
 */
package com.game.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.monetization.IMBanner;
import com.qq.e.ads.banner.ADSize;

/**
 * The banner laid over the game. It loads the InMobi and QQ banners and shows one loaded network's
 * view at a time, currentView; their listeners keep the slot filled.
 */
final class BannerView extends FrameLayout
{
	/**
	 * The last BannerView built: the constructor sets it and destroy clears it.
	 */
	static BannerView instance = null;
	Handler listenerHandler = null;
	View currentView = null;
	// The transparent view that SetOverlayClickListenerTask lays over the banner, or null.
	View overlay = null;
	FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	private Activity activity;
	IMBanner inmobiBanner = null;
	AdState inmobiState = new AdState();
	com.qq.e.ads.banner.BannerView qqBanner = null;
	AdState qqState = new AdState();
	/**
	 * Delayed reloads run on the looper of the thread that built the view, and the message code
	 * picks the network to reload.
	 */
	Handler reloadHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			if (msg.what == 10002)
				loadInmobiBanner();
			else if (msg.what == 10003)
				loadQqBanner();
		}
	};

	BannerView(Activity activity)
	{
		super(activity);
		this.activity = activity;
		instance = this;
		loadInmobiBanner();
		loadQqBanner();
	}

	final void loadInmobiBanner()
	{
		this.inmobiState.setState(0);
		// The IMBanner and its listener are made once and reused for every reload; only the
		// loadBanner request repeats.
		if (this.inmobiBanner == null)
		{
			this.inmobiBanner = new IMBanner(this.activity, AdManager.getInstance().getConfig().getInmobiBannerId(), IMBanner.INMOBI_AD_UNIT_320X50);
			this.inmobiBanner.setIMBannerListener(new InMobiBannerListener(this));
		}
		this.inmobiBanner.loadBanner();
		this.inmobiState.setState(AdState.LOADING);
	}

	/**
	 * Always a new banner object, since onNoAD destroys the failed one.
	 */
	final void loadQqBanner()
	{
		this.qqState.setState(0);
		this.qqBanner = new com.qq.e.ads.banner.BannerView(this.activity, ADSize.BANNER, AdManager.getInstance().getConfig().getQqAppId(), AdManager.getInstance().getConfig().getQqBannerId());
		this.qqBanner.setADListener(new QqBannerListener(this));
		this.qqBanner.loadAD();
		this.qqState.setState(AdState.LOADING);
	}

	final void showBanner(int gravity, Handler handler)
	{
		this.listenerHandler = handler;
		// Only the first call adds the view, so later calls keep the first gravity and just
		// replace the handler.
		if (getParent() == null)
			this.activity.addContentView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
	}

	/**
	 * A loaded network's view, InMobi first, or null when none is loaded.
	 */
	final View selectBannerView()
	{
		if (this.inmobiState.isLoaded())
			return this.inmobiBanner;
		if (this.qqState.isLoaded())
			return this.qqBanner;
		return null;
	}

	final void handleQqBannerClosed()
	{
		// Removing first leaves a single pending QQ reload, due one AdConfig.reloadDelay after the
		// latest close.
		this.reloadHandler.removeMessages(10003);
		this.reloadHandler.sendEmptyMessageDelayed(10003, AdConfig.reloadDelay);
	}

	private void removePendingReloads()
	{
		this.reloadHandler.removeMessages(10002);
		this.reloadHandler.removeMessages(10003);
	}

	final void pause()
	{
		removePendingReloads();
	}

	final void resume()
	{
		removePendingReloads();
		// Only FAILED networks are retried; a LOADING or LOADED network keeps its request or its
		// view.
		if (this.inmobiState.needsReload())
			this.reloadHandler.sendEmptyMessageDelayed(10002, AdConfig.reloadDelay);
		if (this.qqState.needsReload())
			this.reloadHandler.sendEmptyMessageDelayed(10003, AdConfig.reloadDelay);
	}

	final void destroy()
	{
		removePendingReloads();
		this.inmobiBanner.destroy();
		this.qqBanner.destroy();
		instance = null;
	}
}

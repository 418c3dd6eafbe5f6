package com.game.ads;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;

import java.util.Map;

/**
 * Receives InMobi banner callbacks for one BannerView and keeps its inmobiState, its reload timer
 * and its displayed child in step.
 */
final class InMobiBannerListener implements IMBannerListener
{
	private BannerView banner;

	InMobiBannerListener(BannerView paramBannerView)
	{
		this.banner = paramBannerView;
	}

	public final void onBannerInteraction(IMBanner paramIMBanner, Map paramMap)
	{
		Log.i(LogTags.TAG, "IMBannerView onBannerInteraction");
		// Clicks go through the shared BannerView.instance, not this.banner. They are dropped when
		// no listener handler is registered.
		if (BannerView.instance.listenerHandler != null)
		{
			Message localMessage = Message.obtain();
			localMessage.what = 10022;
			BannerView.instance.listenerHandler.sendMessage(localMessage);
		}
	}

	public final void onBannerRequestFailed(IMBanner paramIMBanner, IMErrorCode paramIMErrorCode)
	{
		this.banner.inmobiState.setState(AdState.FAILED);
		// Pending 10002 messages are cleared first so that repeated failures keep at most one
		// retry queued. Both branches below retry after AdConfig.reloadDelay. Any other error code
		// gets no retry.
		this.banner.reloadHandler.removeMessages(10002);
		if ((paramIMErrorCode == IMErrorCode.DO_MONETIZE) || (paramIMErrorCode == IMErrorCode.DO_NOTHING) || (paramIMErrorCode == IMErrorCode.NO_FILL))
			this.banner.reloadHandler.sendEmptyMessageDelayed(10002, AdConfig.reloadDelay);
		else if ((paramIMErrorCode == IMErrorCode.NETWORK_ERROR) || (paramIMErrorCode == IMErrorCode.INTERNAL_ERROR))
			this.banner.reloadHandler.sendEmptyMessageDelayed(10002, AdConfig.reloadDelay);
		Log.i(LogTags.TAG, "IMBannerView onBannerRequestFailed IMErrorCode = " + paramIMErrorCode.toString() + ", banner = " + paramIMBanner.toString());
		// The view is detached only if the InMobi banner is the one on screen. A banner from
		// another network stays up.
		if (this.banner.currentView == this.banner.inmobiBanner)
		{
			this.banner.removeView(this.banner.currentView);
			this.banner.currentView = null;
		}
	}

	public final void onBannerRequestSucceeded(IMBanner paramIMBanner)
	{
		this.banner.inmobiState.setState(AdState.LOADED);
		Log.i(LogTags.TAG, "IMBannerView onBannerRequestSucceeded");
		// A successful load only fills an empty slot. A banner already showing from any network is
		// not replaced.
		if (this.banner.currentView == null)
		{
			View localView = this.banner.selectBannerView();
			if (localView != null)
			{
				this.banner.currentView = localView;
				this.banner.addView(localView, this.banner.layoutParams);
			}
		}
	}

	public final void onDismissBannerScreen(IMBanner paramIMBanner)
	{
		Log.i(LogTags.TAG, "IMBannerView onDismissBannerScreen");
	}

	public final void onLeaveApplication(IMBanner paramIMBanner)
	{
		Log.i(LogTags.TAG, "IMBannerView onLeaveApplication");
	}

	public final void onShowBannerScreen(IMBanner paramIMBanner)
	{
		Log.i(LogTags.TAG, "IMBannerView onShowBannerScreen");
	}
}

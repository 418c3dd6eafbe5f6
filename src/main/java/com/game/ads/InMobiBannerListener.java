/*
 * Handles InMobi banner callbacks for BannerView. On success it marks inmobiState LOADED and, if
 * no banner view is showing, asks selectBannerView for one and adds it. On failure it marks
 * FAILED, may schedule message 10002, and detaches the InMobi view if that view is on screen.
 * Clicks are passed to BannerView's listener handler as message 10022.
 */
package com.game.ads;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;

import java.util.Map;

final class InMobiBannerListener implements IMBannerListener
{
	private BannerView banner;

	InMobiBannerListener(BannerView banner)
	{
		this.banner = banner;
	}

	public final void onBannerInteraction(IMBanner imBanner, Map params)
	{
		Log.i(LogTags.TAG, "IMBannerView onBannerInteraction");
		// Reads the listener through the static BannerView.instance, not through the banner field.
		if (BannerView.instance.listenerHandler != null)
		{
			Message message = Message.obtain();
			message.what = 10022;
			BannerView.instance.listenerHandler.sendMessage(message);
		}
	}

	public final void onBannerRequestFailed(IMBanner imBanner, IMErrorCode errorCode)
	{
		this.banner.inmobiState.setState(AdState.FAILED);
		// Any pending 10002 is removed first, so at most one retry stays queued. The listed error
		// codes retry after reloadDelay (10000 ms by default); any other code leaves the state
		// FAILED with no retry.
		this.banner.reloadHandler.removeMessages(10002);
		if ((errorCode == IMErrorCode.DO_MONETIZE) || (errorCode == IMErrorCode.DO_NOTHING) || (errorCode == IMErrorCode.NO_FILL))
			this.banner.reloadHandler.sendEmptyMessageDelayed(10002, AdConfig.reloadDelay);
		else if ((errorCode == IMErrorCode.NETWORK_ERROR) || (errorCode == IMErrorCode.INTERNAL_ERROR))
			this.banner.reloadHandler.sendEmptyMessageDelayed(10002, AdConfig.reloadDelay);
		Log.i(LogTags.TAG, "IMBannerView onBannerRequestFailed IMErrorCode = " + errorCode.toString() + ", banner = " + imBanner.toString());
		// Only the InMobi view is detached, so a banner from another network stays up. A null
		// currentView lets the next successful load fill the slot.
		if (this.banner.currentView == this.banner.inmobiBanner)
		{
			this.banner.removeView(this.banner.currentView);
			this.banner.currentView = null;
		}
	}

	public final void onBannerRequestSucceeded(IMBanner imBanner)
	{
		this.banner.inmobiState.setState(AdState.LOADED);
		Log.i(LogTags.TAG, "IMBannerView onBannerRequestSucceeded");
		// When another network's view is already shown, success only updates the state.
		// selectBannerView decides which view fills an empty slot, and that view need not be the
		// InMobi one.
		if (this.banner.currentView == null)
		{
			View view = this.banner.selectBannerView();
			if (view != null)
			{
				this.banner.currentView = view;
				this.banner.addView(view, this.banner.layoutParams);
			}
		}
	}

	public final void onDismissBannerScreen(IMBanner imBanner)
	{
		Log.i(LogTags.TAG, "IMBannerView onDismissBannerScreen");
	}

	public final void onLeaveApplication(IMBanner imBanner)
	{
		Log.i(LogTags.TAG, "IMBannerView onLeaveApplication");
	}

	public final void onShowBannerScreen(IMBanner imBanner)
	{
		Log.i(LogTags.TAG, "IMBannerView onShowBannerScreen");
	}
}

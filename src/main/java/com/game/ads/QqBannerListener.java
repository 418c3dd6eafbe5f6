/*
 * Handles QQ banner events for BannerView. A received ad marks qqState LOADED and fills an empty
 * slot through selectBannerView. A no-ad result destroys the QQ view, marks FAILED and schedules
 * message 10003. Closing detaches the QQ view and calls handleQqBannerClosed, and clicks send
 * 10022 to BannerView's listener.
 */
package com.game.ads;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.qq.e.ads.banner.AbstractBannerADListener;

final class QqBannerListener extends AbstractBannerADListener
{
	private BannerView banner;

	QqBannerListener(BannerView banner)
	{
		this.banner = banner;
	}

	public final void onADClicked()
	{
		super.onADClicked();
		Log.i(LogTags.TAG, "qqBannerView onAdClicked");
		if (BannerView.instance.listenerHandler != null)
		{
			Message message = Message.obtain();
			message.what = 10022;
			BannerView.instance.listenerHandler.sendMessage(message);
		}
	}

	public final void onADClosed()
	{
		super.onADClosed();
		Log.i(LogTags.TAG, "qqBannerView onBannerClosed");
		// Only the QQ view is detached, so a banner from another network stays on screen.
		if (this.banner.currentView == this.banner.qqBanner)
		{
			BannerView.instance.removeView(this.banner.currentView);
			this.banner.currentView = null;
		}
		this.banner.handleQqBannerClosed();
	}

	public final void onADExposure()
	{
		super.onADExposure();
		Log.i(LogTags.TAG, "qqBannerView onAdExposure qqBannerView.w = " + this.banner.qqBanner.getWidth());
	}

	public final void onADReceiv()
	{
		this.banner.qqState.setState(AdState.LOADED);
		Log.i(LogTags.TAG, "qqBannerView onAdReceiv qqBannerView.w = " + this.banner.qqBanner.getWidth());
		// If another view already fills the slot, only the state changes.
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

	public final void onNoAD(int errorCode)
	{
		this.banner.qqBanner.destroy();
		this.banner.qqState.setState(AdState.FAILED);
		// Removing the pending 10003 first keeps a single retry queued. Error 400 waits
		// reloadDelay*30, 300000 ms with the default 10000; any other code waits 10000 ms.
		this.banner.reloadHandler.removeMessages(10003);
		if (errorCode == 400)
			this.banner.reloadHandler.sendEmptyMessageDelayed(10003, AdConfig.reloadDelay * 30);
		else
			this.banner.reloadHandler.sendEmptyMessageDelayed(10003, AdConfig.reloadDelay);
		Log.i(LogTags.TAG, "qqBannerView onNoAd errorCode = " + errorCode);
		if (this.banner.currentView == this.banner.qqBanner)
		{
			BannerView.instance.removeView(this.banner.currentView);
			this.banner.currentView = null;
		}
	}
}

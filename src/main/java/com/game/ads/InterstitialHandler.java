/*
 * Runs InterstitialManager's delayed messages on the handler's Looper: 10001, 10002 and 10003
 * reload AdMob, InMobi and QQ; 10004 sets chartboostState to LOADING; 10006 caches a Chartboost
 * interstitial; other codes are ignored.
 */
package com.game.ads;

import android.os.Handler;
import android.os.Message;

final class InterstitialHandler extends Handler
{
	private InterstitialManager manager;

	InterstitialHandler(InterstitialManager manager)
	{
		this.manager = manager;
	}

	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 10001:
			this.manager.loadAdmobInterstitial();
			break;
		case 10002:
			this.manager.loadInmobiInterstitial();
			break;
		case 10003:
			this.manager.loadQqInterstitial();
			break;
		case 10004:
			this.manager.chartboostState.setState(AdState.LOADING);
			break;
		case 10006:
			InterstitialManager.preloadChartboostInterstitial();
			break;
		default:
			break;
		}
	}
}

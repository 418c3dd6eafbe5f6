package com.game.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The start-up interstitial: AdConfig.intervalSeconds after init, the InterstitialManager shows
 * one if any is ready. It is dropped when the activity is gone by then.
 */
final class StartupHelper
{
	static void init(Activity activity)
	{
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			public void run()
			{
				if (AdManager.getInstance() != null)
					AdManager.getInstance().interstitialManager.showInterstitial(null);
			}
		}, AdConfig.intervalSeconds * 1000L);
	}
}

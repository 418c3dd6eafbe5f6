package com.game.ads;

import android.os.Handler;

final class ShowInterstitialTask
  implements Runnable
{
  private AdManager manager;
  private Handler handler;

  ShowInterstitialTask(AdManager paramAdManager, Handler paramHandler)
  {
    this.manager = paramAdManager;
    this.handler = paramHandler;
  }

  public final void run()
  {
    this.manager.interstitialManager.showInterstitial(this.handler);
  }
}

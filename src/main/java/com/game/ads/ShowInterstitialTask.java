/*
 * Runnable form of InterstitialManager.showInterstitial with the caller's handler; StartupHelper's
 * direct call shows that a null handler is accepted.
 */
package com.game.ads;

import android.os.Handler;

final class ShowInterstitialTask
  implements Runnable
{
  private AdManager manager;
  private Handler handler;

  ShowInterstitialTask(AdManager manager, Handler handler)
  {
    this.manager = manager;
    this.handler = handler;
  }

  public final void run()
  {
    this.manager.interstitialManager.showInterstitial(this.handler);
  }
}

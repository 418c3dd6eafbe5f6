package com.game.ads;

import android.os.Handler;

final class ShowWallTask
  implements Runnable
{
  private AdManager manager;
  private Handler handler;

  ShowWallTask(AdManager paramAdManager, Handler paramHandler)
  {
    this.manager = paramAdManager;
    this.handler = paramHandler;
  }

  public final void run()
  {
    this.manager.wallManager.show(this.handler);
  }
}

package com.game.ads;

import com.game.popup.AppUtils;

final class LoadSplashTask
  implements Runnable
{
  LoadSplashTask(AdManager manager)
  {
  }

  /**
   * Loads the kept promoted game into AppUtils, for ShowSplashTask.
   */
  public final void run()
  {
    AppUtils.init(AdManager.activity);
  }
}

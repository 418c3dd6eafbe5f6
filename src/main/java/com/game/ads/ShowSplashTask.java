package com.game.ads;

import com.game.popup.AppConfig;
import com.game.popup.AppUtils;
import com.game.popup.PromoDialog;

final class ShowSplashTask
  implements Runnable
{
  ShowSplashTask(AdManager manager)
  {
  }

  /**
   * Shows the promoted game that AppUtils holds, if there is one.
   */
  public final void run()
  {
    AppConfig appConfig = AppUtils.getAppConfig();
    if (appConfig != null)
      new PromoDialog(AdManager.activity, appConfig).show();
  }
}

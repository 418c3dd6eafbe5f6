/*
 * Runnable that AdManager.init posts to the UI thread to run Umeng's silent update check with
 * AdManager's current activity.
 */
package com.game.ads;

import com.umeng.update.UmengUpdateAgent;

final class SilentUpdateTask
  implements Runnable
{
  SilentUpdateTask(AdManager manager)
  {
  }

  public final void run()
  {
    UmengUpdateAgent.silentUpdate(AdManager.activity);
  }
}

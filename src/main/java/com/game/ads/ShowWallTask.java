/*
 * Runnable form of AdWallManager.show: the handler becomes the video's listener, getting 10001 at
 * once and 10003 or 10004 later.
 */
package com.game.ads;

import android.os.Handler;

final class ShowWallTask
  implements Runnable
{
  private AdManager manager;
  private Handler handler;

  ShowWallTask(AdManager manager, Handler handler)
  {
    this.manager = manager;
    this.handler = handler;
  }

  public final void run()
  {
    this.manager.wallManager.show(this.handler);
  }
}

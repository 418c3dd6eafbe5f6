/*
 * Shows the whole banner, or hides it as GONE so it takes no layout space; before a banner exists
 * it does nothing.
 */
package com.game.ads;

import android.view.View;

final class BannerVisibilityTask
  implements Runnable
{
  private AdManager manager;
  private boolean visible;

  BannerVisibilityTask(AdManager manager, boolean visible)
  {
    this.manager = manager;
    this.visible = visible;
  }

  public final void run()
  {
    if (this.manager.bannerView != null)
      this.manager.bannerView.setVisibility(this.visible ? View.VISIBLE : View.GONE);
  }
}

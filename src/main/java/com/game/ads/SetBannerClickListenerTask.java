/*
 * Sets the click listener on the banner view itself, under any overlay. If no banner exists yet,
 * the listener is dropped, not kept for later.
 */
package com.game.ads;

import android.view.View;

final class SetBannerClickListenerTask
  implements Runnable
{
  private AdManager manager;
  private View.OnClickListener listener;

  SetBannerClickListenerTask(AdManager manager, View.OnClickListener listener)
  {
    this.manager = manager;
    this.listener = listener;
  }

  public final void run()
  {
    if (this.manager.bannerView != null)
      this.manager.bannerView.setOnClickListener(this.listener);
  }
}

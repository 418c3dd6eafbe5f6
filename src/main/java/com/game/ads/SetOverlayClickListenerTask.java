package com.game.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class SetOverlayClickListenerTask
  implements Runnable
{
  private AdManager manager;
  private View.OnClickListener listener;

  SetOverlayClickListenerTask(AdManager manager, View.OnClickListener listener)
  {
    this.manager = manager;
    this.listener = listener;
  }

  /**
   * Replaces the transparent view over the banner, which takes the taps meant for the game; a null
   * listener only takes it away. Its raised Z keeps it above an ad view added later.
   */
  public final void run()
  {
    BannerView banner = this.manager.bannerView;
    if (banner == null)
      return;
    banner.removeView(banner.overlay);
    banner.overlay = null;
    if (this.listener != null)
    {
      banner.overlay = new View(banner.getContext());
      banner.overlay.setTranslationZ(1);
      banner.overlay.setOnClickListener(this.listener);
      banner.addView(banner.overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }
}

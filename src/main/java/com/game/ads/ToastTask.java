package com.game.ads;

import android.widget.Toast;

final class ToastTask
  implements Runnable
{
  private String text;

  ToastTask(String text)
  {
    this.text = text;
  }

  /**
   * One toast is kept in AdManager.toast and reused, so a new text replaces the one on screen.
   */
  public final void run()
  {
    if (AdManager.toast == null)
      AdManager.toast = Toast.makeText(AdManager.activity, this.text, Toast.LENGTH_SHORT);
    else
      AdManager.toast.setText(this.text);
    AdManager.toast.show();
  }
}

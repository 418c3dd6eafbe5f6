/*
 * On click, flags the PromoDialog as finished and then dismisses it, ignoring any exception the
 * dismissal throws.
 */
package com.game.popup;

import android.view.View;

final class DialogClickListener implements View.OnClickListener {

	private PromoDialog dialog;
	
	DialogClickListener(PromoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
			dialog.setFinished(true);
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}
	}
	
}

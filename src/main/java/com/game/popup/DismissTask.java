/*
 * Waits up to ten seconds, then dismisses the PromoDialog unless its finished flag is already set;
 * an interruption only ends the wait early.
 */
package com.game.popup;

final class DismissTask implements Runnable {

	private PromoDialog dialog;
	
	DismissTask(PromoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		try {
			synchronized (this) {
				this.wait(10000);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if (!dialog.finished) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}
		}
	}
	
}

package com.game.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the promoted game: a touch on it opens its store page, the close button closes it, and
 * DismissTask closes it after a while when neither did.
 */
public final class PromoDialog extends Dialog {

	boolean finished = false;

	public PromoDialog(Activity activity, AppConfig appConfig) {
		super(activity);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A plain placeholder for the game's art: its name on a solid colour.
		TextView game = new TextView(activity);
		game.setText(appConfig.getPackageName());
		game.setTextColor(Color.WHITE);
		game.setBackgroundColor(0xFF1565C0);
		game.setGravity(Gravity.CENTER);
		game.setMinHeight(300);
		game.setOnTouchListener(new DialogTouchListener(this, activity, appConfig));
		Button close = new Button(activity);
		close.setText("Close");
		close.setOnClickListener(new DialogClickListener(this));
		layout.addView(game);
		layout.addView(close);
		setContentView(layout);
	}

	final void setFinished(boolean finished) {
		this.finished = finished;
	}

	@Override
	public void show() {
		super.show();
		new Thread(new DismissTask(this)).start();
	}
}

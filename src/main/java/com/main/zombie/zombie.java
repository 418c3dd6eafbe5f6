/*
 * Game activity that loads the native cocos2dcpp library, sets up the ad manager in onCreate,
 * forwards lifecycle events to it, and shows a Play Games leaderboard. showLeaderboard starts
 * sign-in when needed and sets signInPending. onConnected then opens the leaderboard once sign-in
 * succeeds, and a failed connection clears the flag.
 */
package com.main.zombie;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.chartboost.sdk.Chartboost;
import com.game.ads.AdManager;
import com.game.zombiehunter.devilcrush.R;
import com.games.base.BaseGameActivity;
import com.google.android.gms.games.Games;

import org.cocos2dx.game.GameAdConfig;

public class zombie extends BaseGameActivity {
	static {
		System.loadLibrary("cocos2dcpp");
	}

	private boolean signInPending = false;

    public static void showMoreGames() {
		AdManager.getInstance().showSplash();
		
	}

	private boolean isMarketInstalled() {
		boolean installed = false;
		PackageInfo info = null;
		try {
			// getPackageInfo throws when the Play Store package is absent; the exception is
			// swallowed, info stays null, and the result is false.
			info = this.getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0);
		} catch (Exception e) {
		}
		
		if (info != null) {
			installed = true;
		}
		
		return installed;
	}

	public final void submitScore(int score) {
		// Scores submitted while signed out are dropped, not queued.
		if (isSignedIn()) {
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_mission_top), score);
		}
	}

	@Override
	public final void onConnectionFailed() {
		signInPending = false;
	}

	@Override
	public final void onConnected() {
		if (signInPending) {
			showLeaderboard();
		}
		signInPending = false;
	}

	

	public final void showLeaderboard() {
		if (!isSignedIn()) {
			// Without the Play Store, no sign-in is attempted and nothing is shown.
			if (isMarketInstalled()) {
				signIn();
				signInPending = true;
			}
		} else {
			signInPending = false;
			// 5001 is the request code this result returns with in onActivityResult.
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
					getApiClient(), getString(R.string.leaderboard_mission_top)), 5001);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		AdManager.init(this, new GameAdConfig(), "l", "TViNWY2NjhlMGY1NWFkZmY4MDAzZjJ", "N", "google");
		
		// Forces GameJni class initialization here on the UI thread, if not done earlier, so its
		// static Handlers bind to this thread's Looper.
		new com.game.zombies.GameJni();
	}

	@Override
	public org.cocos2dx.lib.Cocos2dxGLSurfaceView onCreateView() {
		org.cocos2dx.lib.Cocos2dxGLSurfaceView glSurfaceView = new org.cocos2dx.lib.Cocos2dxGLSurfaceView(this);
		// Red 5, green 6, blue 5, no alpha, 16-bit depth and 8-bit stencil.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public void onDestroy() {
		AdManager.getInstance().onDestroy();
		super.onDestroy();
	}
    

    public void onPause() {
		// The ad manager pauses before the superclass, and in onResume it resumes after it.
		AdManager.getInstance().onPause();
		super.onPause();
	}
    
	public void onResume() {
		super.onResume();
		AdManager.getInstance().onResume();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		AdManager.getInstance().onStart();
	}
	@Override
	public void onBackPressed() {
		// Chartboost.onBackPressed returns true when it handled the back press itself, and then
		// the activity stays open.
		if(!Chartboost.onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onStop() {
		AdManager.stopChartboost();
		super.onStop();
	}
}

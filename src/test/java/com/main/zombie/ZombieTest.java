/*
 * Robolectric tests of the zombie activity's back handling, leaderboard, score submission and
 * large-screen check, reached through GameJni's static calls. Each test gets a fresh activity from
 * launch(). The service stubs deliver their callbacks on the main looper, so tests idle it before
 * checking results.
 */
package com.main.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.game.ads.AdManager;
import com.game.zombies.GameJni;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZombieTest {
	private ActivityController<zombie> controller;
	private zombie activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(zombie.class).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		if (AdManager.getInstance() != null)
			controller.pause().stop().destroy();
	}

	@Test
	public void backFinishesWhenChartboostDoesNotTakeIt() {
		// The Chartboost stub never takes the back press, so the activity must finish.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leaderboardSignsInThenOpensWithThePlayStore() {
		// With no Play Store installed, nothing signs in or starts, even after idling.
		GameJni.leadboard();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isSignedIn());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		PackageInfo market = new PackageInfo();
		market.packageName = "com.android.vending";
		shadowOf(activity.getPackageManager()).installPackage(market);
		GameJni.leadboard();
		// With the store present the screen still waits; it opens only after idling delivers the
		// client's onConnected, with request code 5001.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5001, started.requestCode);
		assertEquals("leaderboard-mission-top", started.intent.getStringExtra("leaderboardId"));
	}

	@Test
	public void scoreIsSubmittedOnlyWhenSignedIn() {
		// Before sign-in nothing reaches the Games log; signIn connects only once the looper is
		// idled.
		GameJni.potScore(120);
		assertTrue(ShadowLog.getLogsForTag("Games").isEmpty());
		activity.signIn();
		shadowOf(Looper.getMainLooper()).idle();
		GameJni.potScore(120);
		assertEquals("submitScore leaderboard-mission-top 120", ShadowLog.getLogsForTag("Games").get(0).msg);
	}

	@Test
	public void largeScreenIsAtLeast800By480Pixels() {
		// At mdpi one dp is one pixel, so 799 by 480 falls short and 800 by 480 is the smallest
		// size that counts.
		RuntimeEnvironment.setQualifiers("w799dp-h480dp-mdpi");
		assertFalse(GameJni.isLargeScreenTel());
		RuntimeEnvironment.setQualifiers("w800dp-h480dp-mdpi");
		assertTrue(GameJni.isLargeScreenTel());
	}
}

/*
 * Robolectric tests for the start-up promo dialog, the more-games path into the store, the
 * one-time install report and the ad settings parsed from online parameters. Each test relaunches
 * the zombie activity through launch(), which tears down the previous one and clears recorded
 * dialogs and logs, so every check sees only the newest launch. Building an IdConfigParser stores
 * the promo config that later launches and AppUtils read, so the tests call it before launching.
 */
package com.game.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.game.ads.AdManager;
import com.game.zombies.GameJni;
import com.main.zombie.zombie;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
	/**
	 * Starts out uninstalled in the shadow package manager, which is what lets the promo show
	 * until install() adds it.
	 */
	private static final String GAME = "com.example.other";
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Kept across launches so close() can tear down the activity that the previous launch made.
	 */
	private ActivityController<zombie> controller;

	/**
	 * Resetting only after close() keeps dialogs and log lines from the old activity's teardown
	 * out of the next assertions.
	 */
	private zombie launch() {
		close();
		ShadowDialog.reset();
		ShadowLog.reset();
		controller = Robolectric.buildActivity(zombie.class).setup();
		return controller.get();
	}

	@After
	public void close() {
		// Runs after every test and before each launch; teardown happens only while
		// AdManager.getInstance() is non-null.
		if (AdManager.getInstance() != null)
			controller.pause().stop().destroy();
	}

	/**
	 * A bare PackageInfo is enough for the package manager to report the package as present.
	 */
	private static void install(Context context, String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	/** The promoted game's view and the close button, as PromoDialog lays them out. */
	private static ViewGroup promoLayout(Dialog dialog) {
		// The content frame's first child is the root view the dialog set, so this holds for any
		// PromoDialog.
		return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Besides answering, this closes a showing promo through its close button, so the next launch
	 * starts with no promo on screen.
	 */
	private static boolean promoShowing() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		boolean showing = dialog instanceof PromoDialog && dialog.isShowing();
		if (showing)
			promoLayout(dialog).getChildAt(1).performClick();
		return showing;
	}

	@Test
	public void promoAtStartUnlessInstalledAndNotForced() {
		new IdConfigParser(context, "{\"package\":\"" + GAME + "\"}");
		launch();
		assertTrue(promoShowing());
		install(context, GAME);
		launch();
		assertFalse(promoShowing());
		new IdConfigParser(context, "{\"package\":\"" + GAME + "\",\"force\":true}");
		launch();
		assertTrue(promoShowing());
	}

	@Test
	public void moreGamesOpensThePromoThatLeadsToTheStore() {
		new IdConfigParser(context, "{\"package\":\"" + GAME + "\"}");
		zombie activity = launch();
		promoShowing();
		// Reopens the promo after the start-up one was closed; the touch below goes to the game
		// view, child 0.
		GameJni.moreGame();
		PromoDialog dialog = (PromoDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Arguments are downTime 0, eventTime 0, the action, x 0, y 0 and meta state 0.
		promoLayout(dialog).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Runs whatever the touch posted to the main looper before the dialog, event and intent
		// are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(dialog.finished);
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.equals("onEvent SplashScreenDialog SplashScreenDialog")));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + GAME, store.getDataString());

		// After one trip to the store, a second request still shows the promo; promoShowing then
		// closes it and the next line checks the close took effect.
		GameJni.moreGame();
		assertTrue(promoShowing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * Only messages since the last ShadowLog.reset, which every launch does.
	 */
	private static List<String> installEvents() {
		return ShadowLog.getLogsForTag("MobclickAgent").stream().map(l -> l.msg).toList();
	}

	@Test
	public void installIsReportedOncePerFirstInstall() {
		launch();
		// The first launch reports exactly these two events in this order; the second reports
		// nothing.
		assertEquals(List.of("onEvent installgp false", "onEvent lan en"), installEvents());
		launch();
		assertTrue(installEvents().isEmpty());

		// An update is no first install.
		context.getSharedPreferences("um", 0).edit().clear().commit();
		// With the stored "um" record cleared, only this 1000 ms later update time stands between
		// the launch and a new report.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).lastUpdateTime += 1000;
		launch();
		assertTrue(installEvents().isEmpty());
	}

	@Test
	public void settingsFromTheOnlineParameters() {
		// Traced: qqInterstitial 3 and chartboost 0 are kept as given, admob is absent and
		// defaults to 1, promo is true. Empty or non-JSON text falls back to weight 1 and promo
		// off.
		AdSettings settings = new AdSettings(context, "{\"qqInterstitial\":3,\"chartboost\":0,\"promo\":true}", true);
		assertEquals(3, settings.getQqInterstitialWeight());
		assertEquals(0, settings.getChartboostWeight());
		assertEquals(1, settings.getAdmobInterstitialWeight());
		assertTrue(settings.isPromoEnabled());
		for (String bad : new String[] {"", "not json"}) {
			settings = new AdSettings(context, bad, true);
			assertEquals(1, settings.getQqInterstitialWeight());
			assertFalse(settings.isPromoEnabled());
		}

		// The empty config and the one without a package don't replace the stored one, and the
		// force flag is not kept either, so GAME with force off remains.
		new IdConfigParser(context, "{\"package\":\"" + GAME + "\"}");
		new IdConfigParser(context, "");
		new IdConfigParser(context, "{\"force\":true}");
		AppUtils.init(Robolectric.buildActivity(android.app.Activity.class).get());
		assertEquals(GAME, AppUtils.getAppConfig().getPackageName());
		assertFalse(AppUtils.getAppConfig().isForceShow());
	}

	@Test
	public void pickAdFollowsTheWeights() {
		// An empty weight map gives no ad.
		assertNull(AdSettings.pickAd(new HashMap<>()));
		Map<String, Integer> weights = new HashMap<>();
		weights.put("qqInterstitial", 3);
		weights.put("chartboost", 1);
		int qq = 0;
		// With weights 3:1 about 3000 of 4000 draws should be qqInterstitial; the standard
		// deviation is sqrt(4000·0.75·0.25) ≈ 27, so the ±200 window is over seven deviations
		// wide.
		for (int i = 0; i < 4000; i++) {
			if (AdSettings.pickAd(weights).equals("qqInterstitial"))
				qq++;
		}
		assertTrue(qq > 2800 && qq < 3200);
	}
}

/*
 * Robolectric tests that start the game activity before each test. They drive the ads through
 * GameJni, AdManager and the SDK listener classes, then check log lines, toasts, the view tree and
 * queued handler messages. Time moves only when a test idles the main looper, so delayed reloads
 * and the start-up interstitial can be checked before and after their delays. close destroys the
 * activity only while an AdManager still exists, since some tests destroy it themselves.
 */
package com.game.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.chartboost.sdk.Model.CBError;
import com.game.zombies.GameJni;
import com.inmobi.monetization.IMErrorCode;
import com.main.zombie.zombie;

import org.cocos2dx.game.GameAdConfig;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private ActivityController<zombie> controller;
	private zombie activity;

	@Before
	public void launch() {
		// setup() carries the activity through create, start and resume, so AdManager exists when
		// each test begins.
		controller = Robolectric.buildActivity(zombie.class).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		// A test that already destroyed the controller leaves no AdManager, and this skips a
		// second teardown.
		if (AdManager.getInstance() != null)
			controller.pause().stop().destroy();
	}

	static void idle() {
		// Runs every message already due on the main looper without moving the clock, so delayed
		// retries stay queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The messages ShadowLog recorded under one tag, in the order they were logged.
	 */
	static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void startShowsTheEngineViewAndInitsTheAds() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The engine's GL view is the content's first child, and ad views are added after it.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		AdManager manager = AdManager.getInstance();
		assertSame(activity, AdManager.getActivity());
		assertTrue(manager.getConfig() instanceof GameAdConfig);
		assertNotNull(manager.interstitialManager);
		assertNotNull(manager.wallManager);
	}

	@Test
	public void lifecycleReachesTheAdsAndDestroyClearsThem() {
		// A Chartboost re-cache still queued at destroy does not run afterwards.
		new ChartboostListener(AdManager.getInstance()).didDismissInterstitial("Default");
		controller.pause().stop().destroy();
		// Advancing one full reload delay gives the queued cache its chance to run if destroy had
		// left it queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.reloadDelay));
		// The Chartboost tag's log shows that each lifecycle step reached the SDK.
		assertTrue(log("Chartboost").containsAll(List.of("onStart", "onResume", "onPause", "onStop", "onDestroy")));
		assertNull(AdManager.getInstance());
	}

	@Test
	public void bannerShowsAtTheBottomCentreWithALoadedNetwork() {
		GameJni.showBanner();
		idle();
		BannerView banner = BannerView.instance;
		assertSame(activity.findViewById(android.R.id.content), banner.getParent());
		// 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, that is 80 | 1, the gravity
		// GameJni.showBanner uses.
		assertEquals(81, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(1, banner.getChildCount());
		// A single child, the InMobi view, because selectBannerView prefers InMobi when both
		// networks have loaded.
		assertSame(banner.inmobiBanner, banner.getChildAt(0));
	}

	@Test
	public void bannerTakesTheCallersGravityAndSendsClicksToItsHandler() {
		List<Integer> clicks = new ArrayList<>();
		// The handler runs on the main looper, so the click's message arrives only after idle().
		AdManager.getInstance().showBannerAd(Gravity.TOP, new Handler(Looper.getMainLooper(), message -> clicks.add(message.what)));
		BannerView banner = BannerView.instance;
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		new InMobiBannerListener(banner).onBannerInteraction(banner.inmobiBanner, null);
		idle();
		// An InMobi banner interaction reaches the caller's handler as 10022.
		assertEquals(List.of(10022), clicks);
	}

	@Test
	public void bannerVisibility() {
		GameJni.showBanner();
		// The visibility checks need no idle, so the change is applied synchronously.
		GameJni.setBannerVisibility(false);
		assertEquals(View.GONE, BannerView.instance.getVisibility());
		GameJni.setBannerVisibility(true);
		assertEquals(View.VISIBLE, BannerView.instance.getVisibility());
	}

	@Test
	public void exitReleasesTheGameOnALaterBannerClick() {
		GameJni.showBanner();
		GameJni.exitGame();
		// exitGame alone does not release the game; the release waits for the next click on the
		// banner.
		assertFalse(log(LogTags.TAG).contains("releaseGame"));
		BannerView.instance.performClick();
		assertTrue(log(LogTags.TAG).contains("releaseGame"));
	}

	@Test
	public void interstitialShowsAReadyNetworkAndRewards() {
		// A start whose loads have not reported yet: none is ready.
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(zombie.class);
		// Only onCreate runs here, unlike setup(), so the activity is never started or resumed.
		new Instrumentation().callActivityOnCreate(controller.get(), null);
		GameJni.showInterstitial();
		idle();
		// The first show finds nothing ready; after idling, the second show logs the first reward
		// step.
		assertFalse(log(LogTags.TAG).contains("rewardInterstitalStep1"));
		GameJni.showInterstitial();
		idle();
		assertTrue(log(LogTags.TAG).contains("rewardInterstitalStep1"));
		InterstitialManager.notifyInterstitialClicked();
		idle();
		// A click on the shown interstitial gives the second reward step.
		assertTrue(log(LogTags.TAG).contains("rewardInterstitalStep2"));
		// Promo is off by default: no toasts.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void onlineSettingsChooseTheNetworkAndThePromoToasts() throws Exception {
		idle();
		// qqInterstitial is absent, so it keeps its default weight 1 while the other three are 0,
		// and the weighted pick must choose QQ. promo true turns the reward toasts on.
		String ad = "{\"admobInterstitial\":0,\"inmobiInterstitial\":0,\"chartboost\":0,\"promo\":true}";
		new OnlineConfigListener(activity).onDataReceived(new JSONObject().put("ad", ad));
		GameJni.showInterstitial();
		idle();
		assertTrue(log(LogTags.TAG).contains(" showInterstitial obj = qqInterstitial"));
		assertEquals("Reward 30 Cash for View,  More for Click", ShadowToast.getTextOfLatestToast());
		InterstitialManager.notifyInterstitialClicked();
		idle();
		assertEquals("Reward 20 Medal for Click", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void videoRewardsItsTypeOrIsLost() {
		// The rewarded video is already cached after setup.
		assertTrue(GameJni.isVideoReady());
		GameJni.showVideo(13);
		AdWallManager wall = AdManager.getInstance().wallManager;
		Handler video = wall.listenerHandler;
		// Not ready again until the next one is cached: nothing happens, and the reward stays 13.
		assertFalse(GameJni.isVideoReady());
		// With the handler cleared, the next assertion shows whether the second showVideo sets a
		// new one.
		wall.setListenerHandler(null);
		GameJni.showVideo(16);
		assertNull(wall.listenerHandler);
		wall.setListenerHandler(video);
		idle();
		// The first show's queued messages are handled only now; afterwards the listener handler
		// is no longer set.
		assertTrue(log(LogTags.TAG).containsAll(List.of("video start play", "addGold 13")));
		assertEquals("Get 200 Medal for Install app", ShadowToast.getTextOfLatestToast());
		assertNull(wall.listenerHandler);
		// Closed before it completed.
		wall.setListenerHandler(video);
		new ChartboostListener(AdManager.getInstance()).didDismissRewardedVideo("Default");
		idle();
		assertEquals("So Sorry, You had lost the rewards", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startupInterstitialShowsAfterTheInterval() {
		String shown = " showInterstitial obj = ";
		// One second short of AdConfig.intervalSeconds nothing is shown; the last second runs
		// StartupHelper's delayed show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AdConfig.intervalSeconds - 1));
		assertFalse(log(LogTags.TAG).stream().anyMatch(m -> m.startsWith(shown)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(log(LogTags.TAG).stream().anyMatch(m -> m.startsWith(shown)));
	}

	@Test
	public void toastEventAndOverlay() {
		AdManager.showToast("one");
		Toast toast = AdManager.toast;
		AdManager.showToast("two");
		// The second text reuses the same Toast object.
		assertSame(toast, AdManager.toast);
		assertEquals("two", ShadowToast.getTextOfLatestToast());
		AdManager.logEvent("level");
		// logEvent reaches Umeng's MobclickAgent, whose log line shows the name "level" twice.
		assertTrue(log("MobclickAgent").contains("onEvent level level"));
		GameJni.showBanner();
		idle();
		List<View> clicked = new ArrayList<>();
		AdManager.getInstance().setOverlayClickListener(clicked::add);
		BannerView banner = BannerView.instance;
		// Two children: the loaded ad view, with the overlay above it.
		assertEquals(2, banner.getChildCount());
		banner.overlay.performClick();
		assertEquals(List.of(banner.overlay), clicked);
		AdManager.getInstance().setOverlayClickListener(null);
		// A null listener removes the overlay and leaves the ad view in place.
		assertEquals(1, banner.getChildCount());
	}

	@Test
	public void retriesFollowTheErrorCodeAndTheNetwork() {
		idle();
		InterstitialManager interstitials = AdManager.getInstance().interstitialManager;
		Handler retries = interstitials.messageHandler;
		new AdmobInterstitialListener(interstitials).onAdFailedToLoad(1);
		// AdMob code 1, invalid request, is not retried; code 3, no fill, queues 10001 on the
		// interstitial handler.
		assertFalse(retries.hasMessages(10001));
		new AdmobInterstitialListener(interstitials).onAdFailedToLoad(3);
		assertTrue(retries.hasMessages(10001));
		new QqInterstitialListener(interstitials).onNoAD(399);
		// QQ code 399 is not retried and 400 queues 10003; a Chartboost interstitial failure
		// queues 10006.
		assertFalse(retries.hasMessages(10003));
		new QqInterstitialListener(interstitials).onNoAD(400);
		assertTrue(retries.hasMessages(10003));
		new ChartboostListener(AdManager.getInstance()).didFailToLoadInterstitial("Default", CBError.CBImpressionError.NO_AD_FOUND);
		assertTrue(retries.hasMessages(10006));
		new ChartboostListener(AdManager.getInstance()).didFailToLoadRewardedVideo("Default", CBError.CBImpressionError.INTERNAL);
		assertTrue(AdManager.getInstance().wallManager.reloadHandler.hasMessages(10001));
		GameJni.showBanner();
		BannerView banner = BannerView.instance;
		new InMobiBannerListener(banner).onBannerRequestFailed(banner.inmobiBanner, IMErrorCode.INVALID_REQUEST);
		// InMobi's INVALID_REQUEST is not retried, and DO_NOTHING queues 10002.
		assertFalse(banner.reloadHandler.hasMessages(10002));
		new InMobiBannerListener(banner).onBannerRequestFailed(banner.inmobiBanner, IMErrorCode.DO_NOTHING);
		assertTrue(banner.reloadHandler.hasMessages(10002));
		// QQ's code 400 waits thirty times the base delay.
		new QqBannerListener(banner).onNoAD(400);
		// After two base delays the QQ banner's 10003 is still pending, so its wait is longer than
		// that.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.reloadDelay * 2));
		assertTrue(banner.reloadHandler.hasMessages(10003));
	}

	@Test
	public void pauseCancelsRetriesAndResumeReschedulesFailedNetworks() {
		idle();
		AdManager manager = AdManager.getInstance();
		GameJni.showBanner();
		BannerView banner = BannerView.instance;
		new QqInterstitialListener(manager.interstitialManager).onNoAD(400);
		// Three failures queue retries on three different handlers before the pause.
		new QqBannerListener(banner).onNoAD(0);
		new ChartboostListener(manager).didFailToLoadRewardedVideo("Default", CBError.CBImpressionError.INTERNAL);
		controller.pause();
		// pause empties each handler's retry queue.
		assertFalse(manager.interstitialManager.messageHandler.hasMessages(10003));
		assertFalse(banner.reloadHandler.hasMessages(10003));
		assertFalse(manager.wallManager.reloadHandler.hasMessages(10001));
		controller.resume();
		assertTrue(manager.interstitialManager.messageHandler.hasMessages(10003));
		// resume requeues only networks in FAILED. The AdMob interstitial and the InMobi banner
		// did not fail here, so 10001 and 10002 stay empty.
		assertFalse(manager.interstitialManager.messageHandler.hasMessages(10001));
		assertTrue(banner.reloadHandler.hasMessages(10003));
		assertFalse(banner.reloadHandler.hasMessages(10002));
		assertTrue(manager.wallManager.reloadHandler.hasMessages(10001));
	}

	@Test
	public void aBannerFailureEmptiesTheSlotOnlyForItsOwnView() {
		GameJni.showBanner();
		idle();
		BannerView banner = BannerView.instance;
		new QqBannerListener(banner).onNoAD(0);
		// QQ's failure leaves the InMobi view in the slot.
		assertSame(banner.inmobiBanner, banner.currentView);
		new InMobiBannerListener(banner).onBannerRequestFailed(banner.inmobiBanner, IMErrorCode.NO_FILL);
		assertNull(banner.currentView);
		// Once InMobi fails too, no loaded network remains and the slot is left empty.
		assertEquals(0, banner.getChildCount());
	}
}

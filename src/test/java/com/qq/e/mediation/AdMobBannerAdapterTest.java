/*
 * Checks that the adapter can be made by class name the way AdMob mediation makes it, returns a
 * banner view at once and reports the load to the host's listener only after the main looper runs.
 * A second adapter with no POSID must report failure straight away and have no view.
 */
package com.qq.e.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.qq.e.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdMobBannerAdapterTest {
	@Test
	public void admobLoadsTheAdapterByNameAndGetsTheQqBanner() throws Exception {
		// The AdMob SDK's part: it makes the adapter from its class name and hands in its listener.
		AdMobBannerAdapter adapter = (AdMobBannerAdapter) Class.forName("com.qq.e.mediation.AdMobBannerAdapter")
				.getDeclaredConstructor().newInstance();
		List<String> calls = new ArrayList<>();
		MediationBannerListener listener = (MediationBannerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {MediationBannerListener.class},
				(proxy, method, args) -> {
					// Records each callback's name, plus its error code when it has a second
					// argument.
					calls.add(method.getName() + (args.length > 1 ? " " + args[1] : ""));
					return null;
				});
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		Bundle both = new Bundle();
		both.putString("APPID", "app");
		both.putString("POSID", "pos");
		// A null ad size and extras and a request whose isTesting is false are enough for a load.
		adapter.requestBannerAd(activity, listener, both, null, () -> false, null);
		assertTrue(adapter.getBannerView() instanceof AdView);
		assertTrue(calls.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("onAdLoaded"), calls);

		AdMobBannerAdapter withoutPosId = new AdMobBannerAdapter();
		Bundle appOnly = new Bundle();
		appOnly.putString("APPID", "app");
		withoutPosId.requestBannerAd(activity, listener, appOnly, null, () -> false, null);
		// No looper idle is needed here: the failure with code 1 is reported during the request.
		assertEquals("onAdFailedToLoad 1", calls.get(1));
		assertNull(withoutPosId.getBannerView());
		// Mediation may destroy an adapter that never made a banner.
		withoutPosId.onDestroy();
	}
}

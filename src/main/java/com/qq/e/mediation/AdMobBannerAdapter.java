/*
 * Adapts the com.qq.e AdView banner to AdMob's mediation banner interface. requestBannerAd builds
 * the view from the APPID and POSID server parameters and fetches an ad. Each AdView callback is
 * re-posted to the main thread as the matching MediationBannerListener call. getBannerView and
 * onDestroy act on the view made by the latest successful request.
 */
package com.qq.e.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.qq.e.ads.AdExtrasListener;
import com.qq.e.ads.AdView;
import com.qq.e.v2.util.GDTLogger;

public class AdMobBannerAdapter implements MediationBannerAdapter {


	private AdView bannerAD;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.google.android.gms.ads.mediation.MediationAdapter#onDestroy()
	 */
	@Override
	public void onDestroy() {
		// Skips cleanup when no request has yet created a view.
		if (bannerAD != null)
			bannerAD.destroy();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.google.android.gms.ads.mediation.MediationAdapter#onPause()
	 */
	@Override
	public void onPause() {
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.google.android.gms.ads.mediation.MediationAdapter#onResume()
	 */
	@Override
	public void onResume() {
	}

	@Override
	public void requestBannerAd(final Context context,
			final MediationBannerListener listener,
			Bundle serverParameters, AdSize adSize,
			MediationAdRequest adRequest, Bundle mediationExtra) {
		// Both keys must be present. Otherwise the listener hears of an invalid request at once,
		// no view is made, and getBannerView keeps its previous value.
		if (serverParameters.containsKey("APPID")
				&& serverParameters.containsKey("POSID")) {
			String APPID = serverParameters.getString("APPID");
			String POSID = serverParameters.getString("POSID");
			// The requested AdSize and mediationExtra are not used; the view is always the fixed
			// BANNER size.
			bannerAD = new AdView((Activity) context, com.qq.e.ads.AdSize.BANNER, APPID,
					POSID);
			bannerAD.setAdListener(new AdExtrasListener() {

				@Override
				public void onAdClicked() {
					// Each listener call is posted to the main Looper rather than run inline, so
					// AdMob always receives it on the UI thread. The log line below runs before
					// the listener is notified.
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							listener.onAdClicked(AdMobBannerAdapter.this);
						}
					});
					GDTLogger.i("MediationBannerListener.onAdClicked");
				}

				@Override
				public void onAdCloseOverlay() {
					// Closing the overlay and closing the banner both map to onAdClosed.
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							listener.onAdClosed(AdMobBannerAdapter.this);
						}
					});
					GDTLogger.i("MediationBannerListener.onAdClosed");
				}

				@Override
				public void onAdExposure() {
				}

				@Override
				public void onAdLeftApplication() {
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							listener
									.onAdLeftApplication(AdMobBannerAdapter.this);
						}
					});
					GDTLogger
							.i("MediationBannerListener.onAdLeftApplication");
				}

				@Override
				public void onAdOpenOverlay() {
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							listener.onAdOpened(AdMobBannerAdapter.this);
						}
					});
					GDTLogger.i("MediationBannerListener.onAdOpened");
				}

				@Override
				public void onAdReceiv() {
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							listener.onAdLoaded(AdMobBannerAdapter.this);
						}
					});
					GDTLogger.i("MediationBannerListener.onAdLoaded");
				}

				@Override
				public void onBannerClosed() {
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							listener.onAdClosed(AdMobBannerAdapter.this);
						}
					});
					GDTLogger.i("MediationBannerListener.onAdClosed");
				}

				@Override
				public void onNoAd() {
					// This no-argument form reports NO_FILL; the variant with an error code below
					// reports nothing.
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							listener.onAdFailedToLoad(
									AdMobBannerAdapter.this,
									AdRequest.ERROR_CODE_NO_FILL);
						}
					});
					GDTLogger.i("MediationBannerListener.onAdFailedToLoad");
										
				}

				@Override
				public void onNoAd(int eCode) {
				}
			});
			com.qq.e.ads.AdRequest bannerRequest = new com.qq.e.ads.AdRequest();
			bannerRequest.setUseRollAnimation(-1);
			bannerRequest.setRefresh(0);
			// Test mode is copied from the AdMob request, while the roll animation and refresh
			// settings are fixed.
			bannerRequest.setTestAd(adRequest.isTesting());
			bannerAD.fetchAd(bannerRequest);
		} else {
			listener.onAdFailedToLoad(AdMobBannerAdapter.this,
					AdRequest.ERROR_CODE_INVALID_REQUEST);
		}
	}

	@Override
	public View getBannerView() {
		// Null until a request with both keys has run.
		return bannerAD;
	}
}

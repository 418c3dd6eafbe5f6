package com.qq.e.ads;

import android.util.Log;

/** Stand-in for the GDT SDK's ad request (ad service): logs what it is given. */
public final class AdRequest {
	public void setUseRollAnimation(int animation) {
		Log.i("AdRequest", "setUseRollAnimation " + animation);
	}

	public void setRefresh(int seconds) {
		Log.i("AdRequest", "setRefresh " + seconds);
	}

	public void setTestAd(boolean test) {
		Log.i("AdRequest", "setTestAd " + test);
	}
}

/*
 * Each delivery builds new AdSettings, which replaces AdSettings.getInstance, and stores the
 * promoted game. A missing key reaches both parsers as an empty string, which neither can parse,
 * so the defaults or the kept game stay.
 */
package com.game.ads;

import android.content.Context;
import android.util.Log;

import com.game.popup.AdSettings;
import com.game.popup.IdConfigParser;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

/**
 * Applies Umeng's online parameters "ad" and "id" when they arrive, as AdManager.init does.
 */
final class OnlineConfigListener implements UmengOnlineConfigureListener
{
	private Context context;

	OnlineConfigListener(Context context)
	{
		this.context = context;
	}

	public final void onDataReceived(JSONObject data)
	{
		Log.i(LogTags.TAG, "online config received");
		new AdSettings(this.context, data.optString("ad"), AdManager.supported);
		new IdConfigParser(this.context, data.optString("id"));
	}
}

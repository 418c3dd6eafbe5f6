package com.game.popup;

import android.content.Context;

import org.json.JSONObject;

/**
 * Keeps the promoted game from Umeng's online parameter "id", a JSON object such as
 * {"package":"com.example.game","force":false}, in the preferences "promo", so that it lasts
 * between starts. An empty or bad parameter leaves what was kept.
 */
public final class IdConfigParser {

	public IdConfigParser(Context context, String id) {
		try {
			JSONObject game = new JSONObject(id);
			context.getSharedPreferences("promo", Context.MODE_PRIVATE).edit()
					.putString("package", game.getString("package"))
					.putBoolean("force", game.optBoolean("force", false)).commit();
		} catch (Exception e) {
		}
	}
}

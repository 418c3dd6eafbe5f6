/*
 * getInstance makes a new wrapper on every call, and save reads the language from that wrapper's
 * context. applyLanguage changes the activity's resources only when a language was saved. It
 * restores only the language code, so any country part of the old locale is not kept.
 */
package com.game.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language: the current one, and one kept in the preferences "locale" (saved before the
 * store opens) that applyLanguage puts back.
 */
public final class LocaleUtil {

	private final Context context;

	private LocaleUtil(Context context) {
		this.context = context;
	}

	public static LocaleUtil getInstance(Context context) {
		return new LocaleUtil(context);
	}

	public static String getLanguage(Context context) {
		return context.getResources().getConfiguration().locale.getLanguage();
	}

	public final void save() {
		// commit writes synchronously, so the language is already stored when this returns.
		context.getSharedPreferences("locale", Context.MODE_PRIVATE).edit().putString("lan", getLanguage(context)).commit();
	}

	public static void applyLanguage(Activity activity) {
		String language = activity.getSharedPreferences("locale", Context.MODE_PRIVATE).getString("lan", null);
		if (language != null) {
			Configuration configuration = activity.getResources().getConfiguration();
			configuration.locale = new Locale(language);
			activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
		}
	}
}

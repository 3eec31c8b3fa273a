package com.bralevex.sdk.common;

import java.security.SecureRandom;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * A device id that stays the same across starts: the system's ANDROID_ID when it is usable,
 * else a random 64-bit hex value, kept in the app's preferences.
 */
public class OpenUDID {

	private static final String PREFS = "openudid_prefs";
	private static final String KEY = "openudid";

	private static String openUDID;

	/** Loads the id, making and storing it on first use. */
	public static synchronized void syncContext(Context context) {
		if (openUDID != null)
			return;
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String id = prefs.getString(KEY, null);
		if (id == null) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// emulators share this one value
			if (id == null || id.length() < 15 || "9774d56d682e549c".equals(id)) {
				id = Long.toHexString(new SecureRandom().nextLong());
			}
			prefs.edit().putString(KEY, id).commit();
		}
		openUDID = id;
	}

	/** Null until syncContext has run. */
	public static String getOpenUDIDInContext() {
		return openUDID;
	}
}

/*
 * Returns the app's default SharedPreferences, which DataUtils reads for the chosen language under
 * MyLanguage.
 */
package com.ixmevo.eproducts.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The settings the app keeps: the default shared preferences.
 */
public class PreferenceHelper {

	public static SharedPreferences getPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}

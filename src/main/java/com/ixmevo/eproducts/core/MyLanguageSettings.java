/*
 * Builds the language preference screen in code. A single ListPreference lists the Language column
 * of the Languages table and stores the chosen name under the MyLanguage key. Its summary is
 * filled from the stored value, and the change and click listeners are given the activity.
 */
package com.ixmevo.eproducts.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

import java.util.ArrayList;

/**
 * The language settings screen: one list of the languages in the Languages table, stored under
 * the MyLanguage preference.
 */
public class MyLanguageSettings extends SherlockPreferenceActivity {

	/**
	 * The activity, which the info dialog is built on.
	 */
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored so code that receives only this class can reach the activity as a Context.
		context = this;
		setTitle(R.string.act_my_language_settings_title);
		setContentView(R.layout.my_language_settings);

		/*
		 * The languages, in table order.
		 */
		ArrayList<String> languages = new ArrayList<String>();
		Cursor c = DataUtils.getGlobalDatabaseHelper(this).getDatabase()
				.rawQuery("SELECT Language FROM Languages ORDER BY _id", null);
		while (c.moveToNext())
			languages.add(c.getString(0));
		c.close();
		// The same array serves as both entries and entry values, so the stored preference is the
		// language text itself.
		String[] values = languages.toArray(new String[languages.size()]);

		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		ListPreference listPreference = new ListPreference(this);
		listPreference.setKey(getString(R.string.preference_mylanguage_key));
		listPreference.setTitle(R.string.preference_mylanguage_label);
		listPreference.setDialogTitle(R.string.preference_mylanguage_dialog_title);
		listPreference.setEntries(values);
		listPreference.setEntryValues(values);
		// Attached first, so the preference holds the stored value before its summary is set.
		screen.addPreference(listPreference);
		// Run after addPreference, so getValue returns the stored choice.
		UIUtils.setListSummary(listPreference, listPreference.getValue(), R.string.preference_mylanguage_summary);
		listPreference.setOnPreferenceChangeListener(new LanguageChangeListener(this, listPreference));
		listPreference.setOnPreferenceClickListener(new LanguageInfoClickListener(this));
		setPreferenceScreen(screen);
	}
}

package com.ixmevo.eproducts.core;

import android.preference.ListPreference;
import android.preference.Preference;

import com.ixmevo.eproducts.core.util.UIUtils;

/**
 * An OnPreferenceChange handler that sets the preferences summary value to the
 * new value.
 */
class LanguageChangeListener implements Preference.OnPreferenceChangeListener {

    /**
     *  The language settings activity.
     */
    final MyLanguageSettings settings;

    /**
     * The list preference being processed.
     */
    private final ListPreference listPreference;

    /**
     * Creates a new onPreferenceChangeListener with the given parameters.
     * 
     * @param myLanguageSettings
     *            The language settings activity.
     * @param listPreference
     *            The list preference being processed.
     */
    LanguageChangeListener(final MyLanguageSettings myLanguageSettings, final ListPreference listPreference) {
        this.settings = myLanguageSettings;
        this.listPreference = listPreference;
    }

    /*
     * @see
     * android.preference.Preference.OnPreferenceChangeListener#onPreferenceChange
     * (android.preference.Preference, java.lang.Object)
     */
    public boolean onPreferenceChange(Preference preference, Object newValue) {
		/*
		 * Update the summary value on the display.
		 */
    	UIUtils.setListSummary(listPreference, newValue.toString(), R.string.preference_mylanguage_summary);
        // The click listener is removed from the preference before the activity closes.
        listPreference.setOnPreferenceClickListener(null);
        // The settings screen closes as soon as a language is picked. The summary is updated
        // first.
        settings.finish();
        // Returning true lets the preference save newValue. finish() only schedules the close, so
        // this line still runs.
        return true;
    }
}

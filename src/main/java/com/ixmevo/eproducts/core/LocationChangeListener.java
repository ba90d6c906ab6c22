package com.ixmevo.eproducts.core;

import android.preference.ListPreference;
import android.preference.Preference;

import com.ixmevo.eproducts.core.ui.GpsDialog;
import com.ixmevo.eproducts.core.util.UIUtils;

/**
 * An OnPreferenceChange handler that sets the preferences summary value to the
 * new value.
 */
class LocationChangeListener implements Preference.OnPreferenceChangeListener {

    /**
     *  The location settings activity.
     */
    final MyLocationSettings settings;

    /**
     * The list preference being processed.
     */
    private final ListPreference listPreference;

    /**
     * The list of location entries.
     */
    private final CharSequence[] entries;

    /**
     * The list of location entry values.
     */
    private final CharSequence[] entryValues;

    /**
     * Creates a new onPreferenceChangeListener with the given parameters.
     * 
     * @param myLocationSettings
     *            The location settings activity.
     * @param listPreference
     *            The list preference being processed.
     * @param entries
     *            The list of location entries.
     * @param entryValues
     *            The list of location entry values.
     */
    LocationChangeListener(final MyLocationSettings myLocationSettings, final ListPreference listPreference,
    		final CharSequence[] entries, final CharSequence[] entryValues) {
        // entries and entryValues are parallel arrays: entryValues[i] is the value stored for the
        // label entries[i].
        this.settings = myLocationSettings;
        this.listPreference = listPreference;
        this.entries = entries;
        this.entryValues = entryValues;
    }

    /*
     * @see
     * android.preference.Preference.OnPreferenceChangeListener#onPreferenceChange
     * (android.preference.Preference, java.lang.Object)
     */
    public boolean onPreferenceChange(Preference preference, Object newValue) {
		/*
		 * If the user selects GPS, then try to find the closest match.
		 */
    	if (newValue.equals("GPS")) {
    		// The "GPS" choice itself is never saved. A GPS lookup starts, and false keeps the old
    		// value. LocationResultListener later writes the matched entry value.
    		GpsDialog gpsDialog = new GpsDialog(settings);
    		// Both arrays go to the result listener so a found address can be matched by label and
    		// saved by the value at the same index.
    		gpsDialog.setGpsUpdateListener(new LocationResultListener(this, entries, preference, entryValues));
    		gpsDialog.show();
    		return false;
    	}
    	else {
    		/*
    		 * Update the summary value on the display.
    		 */
        	UIUtils.setListSummary(listPreference, newValue.toString(), R.string.preference_mylocation_summary);
            // For any choice other than "GPS", the click listener is removed and the screen
            // closes. Returning true lets the preference store newValue.
            listPreference.setOnPreferenceClickListener(null);
            settings.finish();
            return true;
    	}
    }
}

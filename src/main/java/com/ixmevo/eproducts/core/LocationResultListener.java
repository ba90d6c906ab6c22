package com.ixmevo.eproducts.core;

import android.location.Location;
import android.preference.Preference;

import com.ixmevo.eproducts.core.ui.GpsDialog;

/**
 * LocationResultListener is used to handle the location result callback from the GPS dialog.
 */
class LocationResultListener implements GpsDialog.GpsUpdateListener {

	/**
	 * The calling preference change listener.
	 */
	final LocationChangeListener parent;
	
    /**
     * The list of location entries.
     */
    private final CharSequence[] entries;

    /**
     * The preference being processed.
     */
    private final Preference preference;

    /**
     * The list of location entry values.
     */
    private final CharSequence[] entryValues;

    /*
     * Constructs a new GPS location result listener.
     */
    LocationResultListener(final LocationChangeListener parent, final CharSequence[] entries, final Preference preference, final CharSequence[] entryValues) {
        // entries and entryValues must be parallel arrays of String. A match at index i saves
        // entryValues[i] under the preference key.
        this.parent = parent;
        this.entries = entries;
        this.preference = preference;
        this.entryValues = entryValues;
    }

    /**
     * Called when the GPS update fails.
     * 
     * @param message
     *            The error message.
     */
	public void OnGpsError(String message) {
        // GPS failures and failed address matches are both reported through settings.gpsError.
        parent.settings.gpsError(message);
	}

	/**
	 * Called when the GPS update succeeds.  The location is turned into an
	 * address, and if it matches one of the entries, the matching entry value
	 * is stored in the preference.
	 * 
	 * @param location
	 *            The location object returned from GPS.
	 */
	public void OnGpsUpdate(Location location) {
		/*
		 * Try to pinpoint the current location setting.
		 */
		String address = parent.settings.getAddressFromLocation(parent.settings, location);
		// A null address skips matching and falls through to the error message below.
		if (address != null) {
			/*
			 * Look for a match.  First successful match wins.
			 */
			for (int i=0; i<entries.length; i++) {
				// The match ignores case, and the first equal entry wins. Each entry is cast to
				// String, so non-String entries throw here.
				if (address.equalsIgnoreCase((String) entries[i])) {
                    /*
                     * Store the matching value in the preference.
                     */
					parent.settings.preferences.edit().putString(preference.getKey(), (String) entryValues[i]).commit();
                    // The value is written straight to the shared preferences, so no preference
                    // change listener runs for it. commit() writes synchronously before the
                    // activity closes.
                    parent.settings.finish();
					// Returning here skips the error report that follows the loop.
					return;
				}
			}
		}

		/*
		 * If here, then the address could not be established.
		 */
		parent.settings.gpsError("Your location could not be established.");
	}

}

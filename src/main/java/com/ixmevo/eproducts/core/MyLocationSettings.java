/*
 * Builds the location preference screen in code. The list shows location names sorted
 * alphabetically but stores each one's Code, with a final GPS choice added after them. The change
 * listener is given the activity, the preference, and its entries and values. The helpers below
 * turn a device position into a region name and report GPS problems as toasts.
 */
package com.ixmevo.eproducts.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The location setting: a list of the locations, by name, storing the chosen one's code, plus a
 * GPS entry that picks the location the device is in.
 */
public class MyLocationSettings extends SherlockPreferenceActivity {

	Context context;
	SharedPreferences preferences;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// The app's preferences, kept for the rest of the class.
		preferences = PreferenceHelper.getPreferences(this);
		setContentView(R.layout.my_location_settings);

		ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
		ArrayList<CharSequence> entryValues = new ArrayList<CharSequence>();
		Cursor c = DataUtils.getGlobalDatabaseHelper(this).getDatabase()
				.rawQuery("SELECT Name, Code FROM Locations ORDER BY Name", null);
		while (c.moveToNext()) {
			entries.add(c.getString(0));
			entryValues.add(c.getString(1));
		}
		c.close();
		// GPS is added after the sorted locations with the same text as both name and value, so a
		// stored "GPS" marks that choice rather than a location code.
		entries.add("GPS");
		entryValues.add("GPS");

		ListPreference listPreference = new ListPreference(this);
		listPreference.setKey(getString(R.string.preference_mylocation_key));
		listPreference.setTitle(R.string.preference_mylocation_label);
		listPreference.setDialogTitle(R.string.preference_mylocation_dialog_title);
		listPreference.setEntries(entries.toArray(new CharSequence[entries.size()]));
		listPreference.setEntryValues(entryValues.toArray(new CharSequence[entryValues.size()]));

		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		// The preference is attached before getValue is read, so it reflects the stored code.
		screen.addPreference(listPreference);
		setPreferenceScreen(screen);

		// Before anything has been chosen, getValue is null and the summary is left unset.
		if (listPreference.getValue() != null)
			UIUtils.setListSummary(listPreference, listPreference.getValue(), R.string.preference_mylocation_summary);
		listPreference.setOnPreferenceClickListener(new LocationInfoClickListener(this));
		listPreference.setOnPreferenceChangeListener(new LocationChangeListener(this, listPreference,
				listPreference.getEntries(), listPreference.getEntryValues()));
	}

	/**
	 * The name of the region (province or state) that holds the location, as the geocoder gives
	 * it, or null when it gives none.
	 */
	String getAddressFromLocation(Context context, Location location) {
		try {
			// Asks for at most one address. An IOException, such as when the geocoder cannot reach
			// its service, ends in null.
			List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);
			if (addresses != null && !addresses.isEmpty())
				return addresses.get(0).getAdminArea();
		} catch (IOException e) {
		}
		return null;
	}

	void gpsError(String message) {
		// Shown on the activity stored in onCreate, so onCreate must have run first.
		UIUtils.showToast(context, message);
	}
}

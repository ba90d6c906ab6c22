package com.ixmevo.eproducts.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

// SKELETON: issue 6 writes it
public class MyLocationSettings extends SherlockPreferenceActivity {

	Context context;
	SharedPreferences preferences;

	String getAddressFromLocation(Context context, Location location) {
		return null;
	}

	void gpsError(String message) {
	}
}

/*
 * An object whose getXY method, once exposed to a web page, saves the given coordinates to the
 * app's shared preferences and closes the hosting activity with result code 935.
 */
package com.ixmevo.eproducts.etrees;

import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.etrees.util.LatLngFormatter;

class MyLocationJsBridge {
	final OfflineMapFragment fragment;

	MyLocationJsBridge(OfflineMapFragment fragment) {
		this.fragment = fragment;
	}

	// Called from the page's JavaScript with the picked point; stores it as
	// the user's location and closes the screen.
	@JavascriptInterface
	public void getXY(String latitude, String longitude) {
		SharedPreferences sharedPreferences = PreferenceHelper
				.getPreferences(this.fragment.getActivity());
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		// Integer.valueOf throws NumberFormatException on non-integer text such as "12.5". In that
		// case nothing is committed and the activity stays open.
		preferencesEditor
				.putString("Pref_MyLocation", LatLngFormatter.formatLocation(Integer
						.valueOf(latitude).intValue(), Integer
						.valueOf(longitude).intValue()));
		preferencesEditor.putInt("MyLocation", -2);
		// commit writes synchronously, so the values are stored before finish() returns control to
		// the caller.
		preferencesEditor.commit();
		this.fragment.getActivity().setResult(935);
		this.fragment.getActivity().finish();
	}
}

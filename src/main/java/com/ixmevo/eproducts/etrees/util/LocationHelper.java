/*
 * Reads the user's location setting from the shared preferences and resolves it against the
 * Locations table of the global database. getLocationRecord combines the two. It returns null when
 * the setting is off. When the stored code has a row, it returns that row. Otherwise it returns a
 * new record that uses the code as both name and code. Every query goes through query, which maps
 * each row's _id, Name and Code into a SavedLocation.
 */
package com.ixmevo.eproducts.etrees.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.ixmevo.eproducts.core.data.LocationRecord;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.etrees.model.SavedLocation;

import java.util.ArrayList;

/**
 * The user's location (MyLocation: -4 off, -3 live map, -2 offline map, -1 a listed location;
 * Pref_MyLocation: its code) and the locations to choose from.
 */
public class LocationHelper {

	/**
	 * The location the lists are narrowed to, or null while it is off.
	 */
	public static LocationRecord getLocationRecord(Context context) {
		SharedPreferences preferences = PreferenceHelper.getPreferences(context);
		String code = preferences.getString("Pref_MyLocation", null);
		// Either test gives null: a missing MyLocation counts as -4, and every mode without a
		// stored code is treated the same way.
		if (preferences.getInt("MyLocation", -4) == -4 || code == null)
			return null;
		LocationRecord location = getSelectedLocation(context);
		// A code that has no Locations row still yields a record, with id -1 and the code standing
		// as its name.
		return location != null ? location : new SavedLocation(-1, code, code);
	}

	/**
	 * Every row of the Locations table, by name.
	 */
	public static ArrayList getLocations(Context context) {
		return query(context, "SELECT _id, Name, Code FROM Locations ORDER BY Name", null);
	}

	/**
	 * The Locations row of the stored code, or null when it is none of them.
	 */
	public static LocationRecord getSelectedLocation(Context context) {
		String code = PreferenceHelper.getPreferences(context).getString("Pref_MyLocation", "");
		ArrayList locations = query(context, "SELECT _id, Name, Code FROM Locations WHERE Code = ?", new String[] { code });
		return locations.isEmpty() ? null : (LocationRecord) locations.get(0);
	}

	private static ArrayList query(Context context, String sql, String[] args) {
		ArrayList<SavedLocation> locations = new ArrayList<SavedLocation>();
		// The columns are read by position, so every SELECT passed in must list _id, Name and Code
		// in that order.
		Cursor c = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery(sql, args);
		while (c.moveToNext())
			locations.add(new SavedLocation(c.getInt(0), c.getString(1), c.getString(2)));
		// The cursor is closed before the list is returned, so callers get plain objects and hold
		// no database resources.
		c.close();
		return locations;
	}
}

package com.ixmevo.eproducts.etrees.util;

import android.content.Context;

import com.ixmevo.eproducts.core.data.LocationRecord;

import java.util.ArrayList;

// SKELETON: issues 3 and 6 write it
public class LocationHelper {

	public static LocationRecord getLocationRecord(Context context) {
		return null;
	}

	public static ArrayList getLocations(Context context) {
		return new ArrayList();
	}

	public static LocationRecord getSelectedLocation(Context context) {
		return null;
	}
}

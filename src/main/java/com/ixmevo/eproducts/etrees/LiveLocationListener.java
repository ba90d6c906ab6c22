package com.ixmevo.eproducts.etrees;

import android.location.Location;

import com.ixmevo.eproducts.core.ui.GpsDialog;

import java.util.Locale;

class LiveLocationListener implements GpsDialog.GpsUpdateListener {
		
		final MyLocationLiveFragment fragment;
		
		LiveLocationListener(MyLocationLiveFragment fragment) {
			this.fragment = fragment;
		}
		
		/**
		 * Sends each GPS fix to the page as setLatLng with four decimals and a dot whatever the
		 * device's locale, e.g. 51.50738 becomes 51.5074.
		 */
		@Override
		public void OnGpsUpdate(Location location) {

			fragment.runJavascript(String.format(Locale.US, "setLatLng('%.4f', '%.4f')",
		               location.getLatitude(), location.getLongitude()));
		}

		@Override
		public void OnGpsError(String error) {
			
		}
		
	}

/*
 * Checks the location setting of MyLocationSettings, which is built straight from its intent after
 * the app has installed its data. open taps the one preference, which shows the choice list with
 * an information dialog on top of it. For that reason list takes the second-to-last shown dialog,
 * and choose clicks an entry by its text. HostGeocoder answers every geocoder lookup, so the GPS
 * test decides which region a location resolves to.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AndroidHost;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The library's location settings screen, started by its intent on the installed sample data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyLocationSettingsTest.HostGeocoder.class)
public class MyLocationSettingsTest {

	/**
	 * The host's geocoder: it finds the address set here wherever the point is.
	 */
	@Implements(Geocoder.class)
	public static class HostGeocoder {
		/**
		 * This is static because the test cannot reach the shadow instance that Robolectric
		 * creates. Each test sets it before the location arrives.
		 */
		static List<Address> addresses;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int max) {
			// The point is ignored, so every location resolves to the same address list.
			return addresses;
		}
	}

	/**
	 * Opens the screen and taps the location setting, which shows the list and its information
	 * above it.
	 */
	static MyLocationSettings open() {
		Context app = RuntimeEnvironment.getApplication();
		MyLocationSettings settings = Robolectric
				.buildActivity(MyLocationSettings.class, new Intent(app, MyLocationSettings.class)).setup().get();
		// Position 0 is the location ListPreference, the same entry that setting reads.
		shadowOf(settings.getListView()).performItemClick(0);
		AndroidHost.idle();
		return settings;
	}

	static ListPreference setting(MyLocationSettings settings) {
		return (ListPreference) settings.getPreferenceScreen().getPreference(0);
	}

	static AlertDialog list() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// The information dialog is shown last, above the list, so the list is one below the
		// newest dialog.
		return (AlertDialog) shown.get(shown.size() - 2);
	}

	static void choose(String entry) {
		AlertDialog list = list();
		// Items are looked up by their shown text, so the test does not depend on their order.
		shadowOf(list).clickOnItem(Arrays.asList(shadowOf(list).getItems()).indexOf(entry));
		AndroidHost.idle();
	}

	@Test
	public void aChosenLocationIsStoredAndSummarised() throws Exception {
		AndroidHost.launch();
		MyLocationSettings settings = open();
		assertEquals("My location", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The regions come from the Locations table in name order, with GPS after them.
		assertEquals("[Gauteng, KwaZulu-Natal, Limpopo, Northern Cape, Western Cape, GPS]",
				Arrays.toString(shadowOf(list()).getItems()));
		choose("Limpopo");
		// The stored value is the region's code, LP, while the summary shows its name.
		assertEquals("LP", settings.preferences.getString("Pref_MyLocation", null));
		assertEquals("Current location: Limpopo", setting(settings).getSummary().toString());
		assertTrue(settings.isFinishing());

		// A new screen reads the stored code back into its summary.
		assertEquals("Current location: Limpopo", setting(open()).getSummary().toString());
	}

	@Test
	public void gpsStoresTheEntryTheGeocoderNamesElseReportsTheError() throws Exception {
		AndroidHost.launch();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(-25.75);
		fix.setLongitude(28.19);
		Address address = new Address(Locale.getDefault());
		// The same Address object is changed between the two attempts, and the geocoder returns it
		// both times.
		HostGeocoder.addresses = Arrays.asList(address);

		// Free State is not among the listed regions. The lookup therefore fails, nothing is
		// stored, and the screen stays open.
		address.setAdminArea("Free State");
		MyLocationSettings settings = open();
		LocationManager gps = (LocationManager) settings.getSystemService(Context.LOCATION_SERVICE);
		// The provider is enabled before GPS is chosen, and the simulated location then reaches
		// the listeners registered on this manager.
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		choose("GPS");
		shadowOf(gps).simulateLocation(fix);
		AndroidHost.idle();
		assertEquals("Your location could not be established.", ShadowToast.getTextOfLatestToast());
		assertNull(settings.preferences.getString("Pref_MyLocation", null));
		assertFalse(settings.isFinishing());

		// GAUTENG in capitals still matches Gauteng, so the region match ignores case, and its
		// code GP is stored.
		address.setAdminArea("GAUTENG");
		settings = open();
		choose("GPS");
		shadowOf(gps).simulateLocation(fix);
		AndroidHost.idle();
		assertEquals("GP", settings.preferences.getString("Pref_MyLocation", null));
		assertTrue(settings.isFinishing());
	}
}

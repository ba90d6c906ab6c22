/*
 * Tests the My Location screen, which the main activity opens from drawer entry 4, and what each
 * of its tabs stores. myLocation clicks the entry, waits for the screen to resume, runs the test's
 * actions on it, and lets the screen finish and return its result to the main activity. The tests
 * then read what was stored in the app's preferences, along with the drawer label and the tree
 * count, which shows the list's narrowing. The stored MyLocation number and Pref_MyLocation string
 * decide which tab the screen opens on.
 */
package com.ixmevo.eproducts.etrees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.ui.GpsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import host.AndroidHost;

import java.lang.reflect.Proxy;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * My Location (drawer entry 4), from the app's own start: its three tabs, what each stores, and
 * the drawer and the list following the stored location.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLocationTest {

	static SharedPreferences preferences() {
		// These are the preferences the app itself reads through PreferenceHelper, so values put
		// here reach both activities.
		return PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Opens My Location from the drawer, lets the user act once its screen is up (which must end
	 * it), and hands its result back to the main screen.
	 */
	static void myLocation(ETreesActivity main, Consumer<MyLocationActivity> user) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A dynamic proxy implements the lifecycle callbacks, so only onActivityPostResumed needs
		// handling and every other call returns null. Equality is by identity, so that
		// unregisterActivityLifecycleCallbacks can match this proxy.
		Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
				Application.class.getClassLoader(), new Class<?>[] { Application.ActivityLifecycleCallbacks.class },
				(proxy, method, args) -> {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					if (method.getName().equals("onActivityPostResumed") && args[0] instanceof MyLocationActivity) {
						Activity screen = (Activity) args[0];
						// Posting to the decor view runs the actions only after the resume is
						// complete, when the looper next runs, inside runStartedActivity.
						screen.getWindow().getDecorView().post(() -> user.accept((MyLocationActivity) screen));
					}
					return null;
				});
		app.registerActivityLifecycleCallbacks(callbacks);
		try {
			ListView drawer = (ListView) main.findViewById(ViewIds.drawer_list);
			drawer.performItemClick(null, 4, 4);
			// Runs the started screen until it ends and hands its result back. Every caller's
			// actions must end the screen with result code 935.
			Activity screen = AndroidHost.runStartedActivity(main);
			assertEquals(935, shadowOf(screen).getResultCode());
		} finally {
			// Unregistering in finally keeps a failed assertion from leaving the callback active
			// for later tests.
			app.unregisterActivityLifecycleCallbacks(callbacks);
		}
	}

	static String tab(Activity screen) {
		return ((TabHost) screen.findViewById(android.R.id.tabhost)).getCurrentTabTag();
	}

	static WebView map(Activity screen) {
		return (WebView) screen.findViewById(ViewIds.map_webview);
	}

	/**
	 * How many times the help has been shown.
	 */
	static int helpShown() {
		int shown = 0;
		// Counts every dialog titled "My location" that has been shown, so a second showing of the
		// help would raise the count.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog instanceof AlertDialog && "My location".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle())))
				shown++;
		return shown;
	}

	/**
	 * Drawer entry 4's label, and the list's count.
	 */
	static String shown(ETreesActivity main) {
		ListView drawer = (ListView) main.findViewById(ViewIds.drawer_list);
		// The drawer entry's text names the stored location, or shows Off.
		TextView entry = (TextView) drawer.getAdapter().getView(4, null, drawer);
		return entry.getText() + ", " + main.getSupportActionBar().getSubtitle();
	}

	@Test
	public void aListedLocationIsStoredAndNarrowsTheList() throws Exception {
		ETreesActivity main = AndroidHost.launch().get();
		assertEquals("My location (Off), 8 tree(s)", shown(main));
		// MyLocation -1 with a region code makes the screen open on its List tab.
		preferences().edit().putInt("MyLocation", -1).putString("Pref_MyLocation", "WC").commit();
		myLocation(main, screen -> {
			assertEquals("List", tab(screen));
			ListView list = (ListView) screen.findViewById(ViewIds.location_list);
			// The regions are in alphabetical order, so position 3 is Northern Cape.
			assertEquals("[Gauteng, KwaZulu-Natal, Limpopo, Northern Cape, Western Cape]",
					AndroidHost.texts(list).toString());
			list.performItemClick(null, 3, 3);
		});
		// The region is stored as its code. The list then narrows to the three trees found there.
		assertEquals("NC", preferences().getString("Pref_MyLocation", null));
		assertEquals(-1, preferences().getInt("MyLocation", 0));
		assertEquals("My location (Northern Cape), 3 tree(s)", shown(main));
	}

	@Test
	public void theLiveMapStoresTheGpsPointOnceSavedAndCancelTurnsItOff() throws Exception {
		ETreesActivity main = AndroidHost.launch().get();
		myLocation(main, screen -> {
			// With nothing stored, the screen opens on the Live map tab and shows its help once.
			assertEquals("Live map", tab(screen));
			assertEquals(1, helpShown());
			assertTrue(shadowOf(map(screen)).getLastLoadDataWithBaseURL().data.contains("function setLatLng"));

			LocationManager gps = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
			shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
			// The page reads a dot whatever the device's decimal separator.
			Locale.setDefault(Locale.GERMANY);
			// With GPS enabled, the location menu item opens GpsDialog while it waits for a fix.
			shadowOf(screen).clickMenuItem(ViewIds.menu_mylocation);
			assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof GpsDialog);
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(-25.75);
			fix.setLongitude(28.19);
			shadowOf(gps).simulateLocation(fix);
			AndroidHost.idle();
			// The fix reaches the page with four decimals each: -25.75 becomes -25.7500.
			assertEquals("javascript:setLatLng('-25.7500', '28.1900');", shadowOf(map(screen)).getLastLoadedUrl());

			shadowOf(screen).clickMenuItem(ViewIds.menu_save);
			// Save asks the page for its point first, and the screen stores only the page's
			// answer.
			assertEquals("javascript:getLatLng();", shadowOf(map(screen)).getLastLoadedUrl());
			// the page's answer
			((LiveMapJsInterface) shadowOf(map(screen)).getJavascriptInterface("gmap")).getLatLng(-25.75, 28.19);
		});
		// The point -25.75, 28.19 is stored as "2528", the same string the offline map stores for
		// 25 and 28. MyLocation becomes -3.
		assertEquals("2528", preferences().getString("Pref_MyLocation", null));
		assertEquals(-3, preferences().getInt("MyLocation", 0));
		assertEquals("My location (Live Map), 3 tree(s)", shown(main));

		myLocation(main, screen -> {
			assertEquals("Live map", tab(screen));
			// Shown dialogs add up over the test, so a count still at 1 shows that the help was
			// not shown on this second opening.
			assertEquals("the help shows once", 1, helpShown());
			shadowOf(screen).clickMenuItem(ViewIds.menu_cancel);
		});
		// Cancel removes the stored string and leaves MyLocation at -4, and the list shows all
		// eight trees again.
		assertNull(preferences().getString("Pref_MyLocation", null));
		assertEquals(-4, preferences().getInt("MyLocation", 0));
		assertEquals("My location (Off), 8 tree(s)", shown(main));
	}

	@Test
	public void theOfflineMapStoresTheTappedSquareAndOnlyAWholeOne() throws Exception {
		ETreesActivity main = AndroidHost.launch().get();
		// MyLocation -2 with a stored square makes the screen open on its Offline map tab.
		preferences().edit().putInt("MyLocation", -2).putString("Pref_MyLocation", "2230").commit();
		myLocation(main, screen -> {
			assertEquals("Offline map", tab(screen));
			assertTrue(shadowOf(map(screen)).getLastLoadDataWithBaseURL().data.contains("function getXY"));
			shadowOf(screen).clickMenuItem(ViewIds.menu_save);
			assertEquals("javascript:getXY();", shadowOf(map(screen)).getLastLoadedUrl());

			MyLocationJsBridge page = (MyLocationJsBridge) shadowOf(map(screen)).getJavascriptInterface("omap");
			try {
				// A value that is not a whole number throws NumberFormatException. Nothing is
				// stored and the screen stays open, as the next two checks show.
				page.getXY("25.5", "28");
				fail();
			} catch (NumberFormatException e) {
			}
			assertEquals("2230", preferences().getString("Pref_MyLocation", null));
			assertFalse(screen.isFinishing());
			// Whole numbers are stored as "2528" and end the screen.
			page.getXY("25", "28");
		});
		assertEquals("2528", preferences().getString("Pref_MyLocation", null));
		assertEquals(-2, preferences().getInt("MyLocation", 0));
		assertEquals("My location (Offline Map), 3 tree(s)", shown(main));
	}
}

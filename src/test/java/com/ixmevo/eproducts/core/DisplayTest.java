/*
 * Drives the tree display and comparison screens under Robolectric the way a user reaches them.
 * The main activity is launched with the sample data, and then a drawer entry or a row is tapped.
 * The helper open builds whichever activity the tap started for a result, using the intent that
 * was recorded. The tests then check the screen's texts and the bitmaps in its picture lists.
 * Where home is picked, the test passes the finished activity's result back to the caller itself
 * with receiveResult.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.etrees.ETreesActivity;
import com.ixmevo.eproducts.etrees.MenuIds;
import com.ixmevo.eproducts.etrees.SmartSearchFragment;
import com.ixmevo.eproducts.etrees.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import host.AndroidHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The display of one tree and the comparison of two, opened from the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayTest {

	/**
	 * Runs the activity the caller started for a result, as Android would, up to its first screen.
	 */
	static Activity open(Activity caller) throws Exception {
		// This takes and removes the next recorded start, so each call uses up one started
		// activity. If the caller started nothing, this gives null and the following lines fail.
		Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup runs create, start, resume and makes the activity visible, so its first screen is
		// fully built before the test reads it.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Taps the row at this position in the main screen's list.
	 */
	static void tap(ETreesActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(ViewIds.search_list);
		// The row's view is built fresh from the adapter and passed with the row id. idle then
		// lets the work queued by the click run.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
		AndroidHost.idle();
	}

	/**
	 * The bitmaps of a picture list, one for each row.
	 */
	static List<Bitmap> pictures(Activity activity, int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ImageView image = (ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.image_item);
			// Each row's image must hold a BitmapDrawable, or this cast throws.
			bitmaps.add(((BitmapDrawable) image.getDrawable()).getBitmap());
		}
		return bitmaps;
	}

	static String texts(Activity activity) {
		return AndroidHost.texts(activity.getWindow().getDecorView()).toString();
	}

	@Test
	public void tappedRowShowsItsTreeAndHomeLeavesTheSearchScreen() throws Exception {
		ETreesActivity main = AndroidHost.launch().get();
		// The smart search's group "Compound leaves, no thorns" puts its trees' list on the back stack.
		ListView drawer = (ListView) main.findViewById(ViewIds.drawer_list);
		// Drawer position 3 opens the smart search, and position 1 in list1 then picks the group.
		drawer.performItemClick(null, 3, 3);
		AndroidHost.idle();
		((ListView) main.findViewById(ViewIds.list1)).performItemClick(null, 1, 2);
		AndroidHost.idle();
		// Row 1 of the group's tree list is the Marula, as the title check below confirms.
		tap(main, 1);
		Display display = (Display) open(main);
		assertEquals("Marula", display.getSupportActionBar().getTitle());
		String texts = texts(display);
		assertTrue(texts, texts.contains("Sclerocarya birrea\nAnacardiaceae\n\nDeciduous tree with compound leaves"));
		// Both of its pictures, scaled to the width of the screen (64 x 48 in the sample).
		int width = display.getResources().getDisplayMetrics().widthPixels;
		List<Bitmap> pictures = pictures(display, R.id.display_picture_list);
		assertEquals(2, pictures.size());
		for (Bitmap picture : pictures)
			assertEquals(width + "x" + width * 48 / 64, picture.getWidth() + "x" + picture.getHeight());

		// Home finishes the display. Once main receives the result, it shows the smart search
		// again instead of the group's tree list.
		shadowOf(display).clickMenuItem(R.id.menu_home);
		assertTrue(display.isFinishing());
		shadowOf(main).receiveResult(display.getIntent(), shadowOf(display).getResultCode(), null);
		AndroidHost.idle();
		assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.main_content) instanceof SmartSearchFragment);
	}

	@Test
	public void suggestionOpensItsOneTreeInTheUsersLanguageWithoutPictures() throws Exception {
		AndroidHost.launch();
		// The language is stored before the activity for the suggestion is built, so the display
		// it opens reads the Afrikaans name.
		PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("MyLanguage", "Afrikaans").commit();
		// The search dialog's suggestion for Cape chestnut, which has no picture.
		ETreesActivity search = Robolectric.buildActivity(ETreesActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("5"))).setup().get();
		// The activity starts the display only after handling the VIEW intent, so the test waits
		// for that start instead of idling once.
		AndroidHost.idleUntil(() -> shadowOf(search).peekNextStartedActivityForResult() != null);
		Display display = (Display) open(search);
		assertEquals("Wildekastaiing", display.getSupportActionBar().getTitle());
		assertTrue(texts(display).contains("Calodendrum capense\nRutaceae"));
		assertEquals(0, pictures(display, R.id.display_picture_list).size());
	}

	@Test
	public void twoCheckedTreesShowSideBySideWithTheirFirstPictures() throws Exception {
		ETreesActivity main = AndroidHost.launch().get();
		// The item as the action bar hands it on: the activity reads its title.
		RoboMenu menu = new RoboMenu(main);
		main.getMenuInflater().inflate(MenuIds.search, menu);
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(ViewIds.menu_compare_on));
		// With compare on, taps only check rows, and the second checked row starts the comparison
		// instead of a display.
		tap(main, 4);
		tap(main, 5);
		DisplayComparison comparison = (DisplayComparison) open(main);
		String texts = texts(comparison);
		// (?s) lets .* cross line breaks, and the pattern also checks that the first row tapped is
		// shown first.
		assertTrue(texts, texts.matches("(?s).*Cape chestnut\n\nCalodendrum capense.*Marula\n\nSclerocarya birrea.*"));
		assertEquals(0, pictures(comparison, R.id.display_comparison_picture_list1).size());
		List<Bitmap> marula = pictures(comparison, R.id.display_comparison_picture_list2);
		assertEquals(1, marula.size());
		// Each side of the comparison gets half the screen width for its pictures.
		assertEquals(comparison.getResources().getDisplayMetrics().widthPixels / 2, marula.get(0).getWidth());

		shadowOf(comparison).clickMenuItem(R.id.menu_home);
		// The comparison must hand back result code 930 when home is picked.
		assertEquals(930, shadowOf(comparison).getResultCode());
	}
}

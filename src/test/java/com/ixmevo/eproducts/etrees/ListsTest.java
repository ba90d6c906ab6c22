/*
 * Drives the main activity's list screens through the same calls that taps, menu picks and search
 * intents make. Small static helpers are shared by the tests, and by other test classes in the
 * package: they find the list, read every row's texts through the adapter, click a drawer entry,
 * select a search menu item, open the activity from an intent, and query the search suggestions.
 * After every action the tests idle the looper, or wait on a condition, because filtering and
 * rebuilding finish later. The sample data has eight trees, and the expected rows and intent
 * extras are traced from that set.
 */
package com.ixmevo.eproducts.etrees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.ixmevo.eproducts.core.Display;
import com.ixmevo.eproducts.core.DisplayComparison;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AndroidHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list screens, from the app's own start: the drawer's three lists, the filter, the list and
 * gallery styles, compare mode, the location filter and the global search.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/**
	 * In the taxonomic list, a family's first tree carries the family name above its own, and
	 * later trees of the same family show only their names. That is why Sweet thorn and Mopane
	 * follow Camel thorn under Fabaceae.
	 */
	static final List<String> TAXONOMIC = Arrays.asList("Podocarpaceae | Real yellowwood",
			"Fabaceae | Camel thorn", "Sweet thorn", "Mopane", "Rutaceae | Cape chestnut",
			"Anacardiaceae | Marula", "Malvaceae | Baobab", "Oleaceae | Wild olive");

	/**
	 * Every list style, the gallery included, shows its rows in this one ListView.
	 */
	static ListView list(ETreesActivity activity) {
		return (ListView) activity.findViewById(ViewIds.search_list);
	}

	/**
	 * Each row's texts, joined by " | ": a group's first row shows the group above the name.
	 */
	static List<String> rows(ETreesActivity activity) {
		// Rows are built through getView with no view to reuse, so every row comes out fresh,
		// including rows the ListView has not laid out.
		ListView list = list(activity);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(String.join(" | ", AndroidHost.texts(list.getAdapter().getView(i, null, list))));
		return rows;
	}

	/**
	 * The drawer's position and id are the same number, as for a tap on that row.
	 */
	static void drawer(ETreesActivity activity, int entry) {
		ListView drawer = (ListView) activity.findViewById(ViewIds.drawer_list);
		drawer.performItemClick(null, entry, entry);
		AndroidHost.idle();
	}

	/**
	 * Picks the item of the search menu as the action bar hands it on.
	 */
	static void menu(ETreesActivity activity, int id) {
		// Inflating the real search menu gives the item its real id and title. Passing it through
		// onMenuItemSelected with FEATURE_OPTIONS_PANEL follows the path the action bar takes.
		RoboMenu menu = new RoboMenu(activity);
		activity.getMenuInflater().inflate(MenuIds.search, menu);
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
		AndroidHost.idle();
	}

	/**
	 * Starts the main activity with this intent, as a search or a suggestion does, once the app
	 * has installed its data.
	 */
	static ETreesActivity open(Intent intent) throws Exception {
		// The first launch installs the data, so the activity built from the intent finds the data
		// ready. Its list and adapter appear only after later work, hence the wait.
		AndroidHost.launch();
		ETreesActivity activity = Robolectric.buildActivity(ETreesActivity.class, intent).setup().get();
		AndroidHost.idleUntil(() -> list(activity) != null && list(activity).getAdapter() != null);
		return activity;
	}

	static List<String> suggestions(ETreesActivity activity) {
		// Queries the app's suggestions provider at its suggest path with an empty argument and
		// collects the first text column. The search test expects this to return the stored search
		// history.
		Cursor c = activity.getContentResolver().query(
				Uri.parse("content://" + activity.getString(ResourceIds.search_provider_authority)
						+ "/" + SearchManager.SUGGEST_URI_PATH_QUERY), null, " ?", new String[] { "" }, null);
		List<String> queries = new ArrayList<String>();
		while (c.moveToNext())
			queries.add(c.getString(c.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
		c.close();
		return queries;
	}

	@Test
	public void drawerListsTreesInTheirOrderUnderGroupHeaders() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		assertEquals("Taxonomic", activity.getSupportActionBar().getTitle());
		// The subtitle counts the trees now listed: all eight of the sample.
		assertEquals("8 tree(s)", activity.getSupportActionBar().getSubtitle());
		assertEquals(TAXONOMIC, rows(activity));

		drawer(activity, 1);
		assertEquals("Alphabetic", activity.getSupportActionBar().getTitle());
		// Alphabetic groups the trees under their common family names, sorted from A to Z, with
		// the trees of a family kept together under one header.
		assertEquals(Arrays.asList("Citrus family | Cape chestnut", "Hibiscus family | Baobab",
				"Mango family | Marula", "Olive family | Wild olive", "Pea family | Camel thorn", "Mopane",
				"Sweet thorn", "Yellowwood family | Real yellowwood"), rows(activity));

		drawer(activity, 2);
		// Entry 2 groups by first letter, so Camel thorn and Cape chestnut share the C header.
		assertEquals(Arrays.asList("B | Baobab", "C | Camel thorn", "Cape chestnut", "M | Marula", "Mopane",
				"R | Real yellowwood", "S | Sweet thorn", "W | Wild olive"), rows(activity));

		// Going back to entry 0 rebuilds the taxonomic list exactly as at start.
		drawer(activity, 0);
		assertEquals(TAXONOMIC, rows(activity));
	}

	@Test
	public void filterNarrowsTheRowsAndClearEmptiesIt() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		EditText filter = (EditText) activity.findViewById(ViewIds.search_filter_edittext);
		View clear = activity.findViewById(ViewIds.search_filter_clear_button);
		View failed = activity.findViewById(ViewIds.search_failed_textview);
		// The clear button stays hidden while the filter is empty.
		assertEquals(View.GONE, clear.getVisibility());

		// The name, the family and the scientific name are matched.
		filter.setText("fab");
		// The filter runs later, so the test waits for the count. "fab" matches the family
		// Fabaceae and so keeps all three of its trees.
		AndroidHost.idleUntil(() -> list(activity).getCount() == 3);
		assertEquals(Arrays.asList("Fabaceae | Camel thorn", "Sweet thorn", "Mopane"), rows(activity));
		assertEquals("3 tree(s)", activity.getSupportActionBar().getSubtitle());
		assertEquals(View.VISIBLE, clear.getVisibility());

		filter.setText("nothing like it");
		// With no match the list is hidden and the failure message is shown instead.
		AndroidHost.idleUntil(() -> list(activity).getCount() == 0);
		assertEquals(View.VISIBLE, failed.getVisibility());
		assertEquals(View.GONE, list(activity).getVisibility());

		clear.performClick();
		// Clear empties the text, hides itself and the message, and brings back all eight rows.
		AndroidHost.idleUntil(() -> list(activity).getCount() == 8);
		assertEquals("", filter.getText().toString());
		assertEquals(View.GONE, clear.getVisibility());
		assertEquals(View.GONE, failed.getVisibility());
		assertEquals(TAXONOMIC, rows(activity));
	}

	@Test
	public void galleryShowsEachGroupWithItsItemsAndComparesTwoCheckedItems() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		menu(activity, ViewIds.menu_view_gallery);
		// The gallery has one row per group, and its items follow the header. Fabaceae's row
		// therefore holds three items against six rows in all.
		assertEquals(Arrays.asList("Podocarpaceae | Real yellowwood", "Fabaceae | Camel thorn | Sweet thorn | Mopane",
				"Rutaceae | Cape chestnut", "Anacardiaceae | Marula", "Malvaceae | Baobab", "Oleaceae | Wild olive"),
				rows(activity));

		// A tap on an item opens it.
		ListView list = list(activity);
		View fabaceae = list.getAdapter().getView(1, null, list);
		// Item 1 of the Fabaceae row is Sweet thorn. Indexes carries the whole list in taxonomic
		// order, and Index 2 is Sweet thorn's place in it: Real yellowwood 0, Camel thorn 1, Sweet
		// thorn 2.
		item(fabaceae, 1).performClick();
		Intent display = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Display.class.getName(), display.getComponent().getClassName());
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), display.getIntegerArrayListExtra("Indexes"));
		assertEquals(2, display.getIntExtra("Index", -1));

		// In compare mode a tap checks the item; the second opens the comparison.
		menu(activity, ViewIds.menu_compare_on);
		// The row is built again after the mode change, so that it reflects the new mode.
		fabaceae = list.getAdapter().getView(1, null, list);
		item(fabaceae, 0).performClick();
		assertTrue(((android.widget.CheckBox) item(fabaceae, 0).findViewById(ViewIds.check)).isChecked());
		// One checked item starts nothing.
		assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
		// Checking a second item, Mopane, starts the comparison. Index1 1 is Camel thorn and
		// Index2 3 is Mopane in taxonomic order.
		item(fabaceae, 2).findViewById(ViewIds.check).performClick();
		Intent comparison = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(DisplayComparison.class.getName(), comparison.getComponent().getClassName());
		assertEquals(1, comparison.getIntExtra("Index1", -1));
		assertEquals(3, comparison.getIntExtra("Index2", -1));
		// After the comparison starts, the checks are cleared, as a freshly built row shows.
		fabaceae = list.getAdapter().getView(1, null, list);
		assertFalse(((android.widget.CheckBox) item(fabaceae, 0).findViewById(ViewIds.check)).isChecked());

		// The style is kept for the next list, and the list style comes back.
		drawer(activity, 2);
		// The gallery style carries over to the letter index, whose first group, B, holds Baobab
		// alone.
		assertEquals("B | Baobab", rows(activity).get(0));
		menu(activity, ViewIds.menu_view_list);
		assertEquals("B | Baobab", rows(activity).get(0));
		// Back in list style there is one row per tree again: eight.
		assertEquals(8, list(activity).getCount());
		// The rebuilds leave the filter box one watcher.
		assertEquals(1, shadowOf((EditText) activity.findViewById(ViewIds.search_filter_edittext)).getWatchers().size());
	}

	/**
	 * The n-th item of a gallery row: its lines follow the group header.
	 */
	static View item(View row, int n) {
		// Child 0 of a gallery row is the header. Every later child is a line of items, and n
		// counts across those lines: each line's size is taken off n until n falls inside a line.
		// With lines of 2 and 2 items, n = 3 gives the second item of the second line.
		ViewGroup group = (ViewGroup) row;
		for (int i = 1; i < group.getChildCount(); i++) {
			ViewGroup line = (ViewGroup) group.getChildAt(i);
			if (n < line.getChildCount())
				return line.getChildAt(n);
			n -= line.getChildCount();
		}
		// The message shows n after the sizes of all lines have been taken off.
		throw new AssertionError("no item " + n);
	}

	@Test
	public void compareModeInTheListOpensTheComparisonOfTwoCheckedRows() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		drawer(activity, 2);
		menu(activity, ViewIds.menu_compare_on);
		ListView list = list(activity);
		// Position 1 in the letter index is Camel thorn, since each tree has a row of its own
		// there.
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
		list.performItemClick(null, 6, list.getItemIdAtPosition(6));
		Intent comparison = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(DisplayComparison.class.getName(), comparison.getComponent().getClassName());
		// Alphabetic by species: Baobab, Camel thorn, Cape chestnut, Marula, Mopane, Real yellowwood,
		// Sweet thorn, Wild olive.
		assertEquals(Arrays.asList(7, 2, 5, 6, 4, 1, 3, 8), comparison.getIntegerArrayListExtra("Indexes"));
		assertEquals(1, comparison.getIntExtra("Index1", -1));
		assertEquals(6, comparison.getIntExtra("Index2", -1));
		// Starting the comparison clears both checks.
		assertEquals(0, list.getCheckedItemCount());

		// Compare off: a tap opens the tree.
		menu(activity, ViewIds.menu_compare_off);
		list.performItemClick(null, 6, list.getItemIdAtPosition(6));
		Intent display = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Display.class.getName(), display.getComponent().getClassName());
		// With compare off, the same tap on position 6 opens Sweet thorn on its own.
		assertEquals(6, display.getIntExtra("Index", -1));
	}

	@Test
	public void aStoredLocationNarrowsTheList() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		// Stores a listed region directly, in the same form the My Location list tab saves.
		// Picking drawer entry 0 rebuilds the list so that the region applies.
		android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("MyLocation", -1)
				.putString("Pref_MyLocation", "NC").commit();
		drawer(activity, 0);
		assertEquals(Arrays.asList("Fabaceae | Camel thorn", "Sweet thorn", "Oleaceae | Wild olive"), rows(activity));

		// The filter applies within the location.
		((EditText) activity.findViewById(ViewIds.search_filter_edittext)).setText("olive");
		AndroidHost.idleUntil(() -> list(activity).getCount() == 1);
		assertEquals(Arrays.asList("Oleaceae | Wild olive"), rows(activity));
	}

	@Test
	public void searchListsTheMatchesAndKeepsTheQueryUntilHistoryIsCleared() throws Exception {
		// The query arrives padded with spaces and is stored trimmed, as the suggestion "thorn"
		// shows.
		ETreesActivity activity = open(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, " thorn "));
		assertEquals("Search results", activity.getSupportActionBar().getTitle());
		assertEquals(Arrays.asList("Fabaceae | Camel thorn", "Sweet thorn"), rows(activity));
		// The history is written later, so the test waits until the suggestions show it.
		AndroidHost.idleUntil(() -> suggestions(activity).equals(Arrays.asList("thorn")));

		menu(activity, ViewIds.menu_clear_search);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The clear-history menu asks first, and only the positive button clears.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AndroidHost.idle();
		assertEquals(Arrays.asList(), suggestions(activity));
	}

	@Test
	public void aSuggestionsViewIntentOpensThatTree() throws Exception {
		// A suggestion's VIEW intent carries the tree id as the whole text of its URI, so "6"
		// opens Indexes [6].
		ETreesActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("6")));
		Intent display = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Display.class.getName(), display.getComponent().getClassName());
		assertEquals(Arrays.asList(6), display.getIntegerArrayListExtra("Indexes"));
		assertEquals(0, display.getIntExtra("Index", -1));

		// Re-created, as on a rotation, it does not open the tree again.
		activity.recreate();
		AndroidHost.idle();
		assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
	}
}

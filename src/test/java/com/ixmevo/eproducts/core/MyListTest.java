/*
 * Tests the user's saved list against real rows. launchWithEntries inserts three MyList entries
 * straight into the global database, openList starts ViewList from drawer entry 6, and rows reads
 * what each visible row shows. Editing goes through edit and close: they start EditListEntry from
 * the list's recorded intent, pick a menu item, and pass the result code back so the list reloads.
 * The helpers share the activity field, so a launch must happen before openList.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.etrees.ETreesActivity;
import com.ixmevo.eproducts.etrees.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import host.AndroidHost;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My List (drawer entry 6), its entries' editing and the list's export, from the app's own start.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

	/**
	 * Set by launchWithEntries, or by a test's own launch. openList reads its drawer.
	 */
	ETreesActivity activity;

	/**
	 * Launches the app with three entries in the user's list, the newest last.
	 */
	SQLiteDatabase launchWithEntries() throws Exception {
		activity = AndroidHost.launch().get();
		SQLiteDatabase db = DataUtils.getGlobalDatabaseHelper(activity).getDatabase();
		String sql = "INSERT INTO MyList (Entity, Location, Region, Latitude, Longitude, Date, Time, Comments)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
		// On the new table the inserts get _id 1, 2 and 3 in order, and the tests rely on this:
		// Baobab is _id 2 and the Kalahari entry is _id 3. The quoted comment here and the null
		// comment below are checked later in the CSV export.
		db.execSQL(sql, new Object[] { 6, "Kruger", "LP", -24.5, 31.25, "2024-03-01", "08:15", "In \"fruit\"" });
		db.execSQL(sql, new Object[] { 7, "Musina", "LP", -22.25, 30.5, "2024-03-02", "10:00", null });
		db.execSQL(sql, new Object[] { 2, "Kalahari", "NC", -26.5, 20.75, "2024-03-02", "16:30", "Pods" });
		return db;
	}

	ViewList openList() {
		ListView drawer = (ListView) activity.findViewById(ViewIds.drawer_list);
		drawer.performItemClick(null, 6, 6);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return Robolectric.buildActivity(ViewList.class, intent).setup().get();
	}

	static List<String> rows(ViewList list) {
		List<String> rows = new ArrayList<String>();
		// A hidden list counts as having no rows, which is how the list looks once it is empty.
		if (list.listView.getVisibility() == ListView.VISIBLE)
			for (int i = 0; i < list.adapter.getCount(); i++)
				rows.add(String.join(" | ", AndroidHost.texts(list.adapter.getView(i, null, list.listView))));
		return rows;
	}

	/**
	 * Opens the row's entry in the EditListEntry the list starts for it.
	 */
	static EditListEntry edit(ViewList list, int row) {
		list.listView.performItemClick(null, row, row);
		// peek leaves the start recorded, so close can still take it afterwards.
		ShadowActivity.IntentForResult started = shadowOf(list).peekNextStartedActivityForResult();
		// The list must start the editor with request code 911.
		assertEquals(911, started.requestCode);
		return Robolectric.buildActivity(EditListEntry.class, started.intent).setup().get();
	}

	/**
	 * Picks the entry's menu item, which closes it, and hands its result back to the list.
	 */
	static void close(ViewList list, EditListEntry edit, int menuItem) {
		shadowOf(edit).clickMenuItem(menuItem);
		assertTrue(edit.isFinishing());
		// The intent passed back must be the one the list started, so this takes the start that
		// edit only peeked at.
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
				shadowOf(edit).getResultCode(), null);
	}

	@Test
	public void listFiltersEditsAndDeletesEntries() throws Exception {
		SQLiteDatabase db = launchWithEntries();
		ViewList list = openList();
		assertEquals("My list", list.getSupportActionBar().getTitle());
		assertEquals("3 tree(s)", list.getSupportActionBar().getSubtitle());
		// Rows are ordered newest date first. Entries that share a date sit under one date header,
		// so the Baobab's row shows only its name.
		assertEquals(Arrays.asList("2024-03-02 | Camel thorn", "Baobab", "2024-03-01 | Marula"), rows(list));

		EditText filter = (EditText) list.findViewById(R.id.view_list_filter_edittext);
		filter.setText("bao");
		// The filter takes effect some time after the text changes, so the test waits for the
		// count to settle rather than idling once.
		AndroidHost.idleUntil(() -> list.adapter.getCount() == 1);
		assertEquals(Arrays.asList("2024-03-02 | Baobab"), rows(list));
		filter.setText("Kalahari");
		// The filter matches locations too: Kalahari finds the Camel thorn, whose entry id in ids
		// is 3.
		AndroidHost.idleUntil(() -> list.adapter.getCount() == 1 && list.ids.get(0).equals(3));
		list.findViewById(R.id.view_list_filter_clear_button).performClick();
		AndroidHost.idleUntil(() -> list.adapter.getCount() == 3);

		// The Baobab, second row, is the second entry.
		EditListEntry edit = edit(list, 1);
		// The Index extra is the entry's _id, here 2, and not its row position, 1.
		assertEquals(2, edit.getIntent().getIntExtra("Index", 0));
		// The GPS field shows the latitude and longitude joined by a comma and a space.
		assertEquals(Arrays.asList("Baobab", "Musina", "-22.25, 30.5", "2024-03-02", "10:00"),
				Arrays.asList(text(edit, R.id.EditListEntryNameEditText), text(edit, R.id.EditListEntryLocationEditText),
						text(edit, R.id.EditListEntryGpsEditText), text(edit, R.id.EditListEntryDateEditText),
						text(edit, R.id.EditListEntryTimeEditText)));
		((EditText) edit.findViewById(R.id.EditListEntryDateEditText)).setText("2023-12-31");
		((EditText) edit.findViewById(R.id.EditListEntryCommentsEditText)).setText("Old tree");
		// After saving, the Baobab moves to the end because its new date is now the oldest, and
		// its table row holds the edited values.
		close(list, edit, R.id.menu_save);
		assertEquals(Arrays.asList("2024-03-02 | Camel thorn", "2024-03-01 | Marula", "2023-12-31 | Baobab"),
				rows(list));
		assertEquals("Musina|2023-12-31|10:00|Old tree", DatabaseUtils.stringForQuery(db,
				"SELECT Location || '|' || Date || '|' || Time || '|' || Comments FROM MyList WHERE _id = 2", null));

		// Picking menu_cancel for row 0 removes the Camel thorn's entry, _id 3, from both the list
		// and the table.
		close(list, edit(list, 0), R.id.menu_cancel);
		assertEquals(Arrays.asList("2024-03-01 | Marula", "2023-12-31 | Baobab"), rows(list));
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "MyList", "_id = 3"));
	}

	@Test
	public void clearListAsksFirstThenEmptiesListAndTable() throws Exception {
		SQLiteDatabase db = launchWithEntries();
		ViewList list = openList();
		// Nothing is deleted yet; the table still has three rows until the dialog's positive
		// button is pressed.
		shadowOf(list).clickMenuItem(R.id.menu_clear_search);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(3, DatabaseUtils.queryNumEntries(db, "MyList"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AndroidHost.idle();
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "MyList"));
		assertEquals("Your list was cleared.", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(), rows(list));
		// Once the list is hidden, the failed text shows in its place.
		assertEquals(ListView.VISIBLE, list.findViewById(R.id.view_list_failed_textview).getVisibility());
		assertEquals("0 tree(s)", list.getSupportActionBar().getSubtitle());
	}

	@Test
	public void twoCheckedRowsOpenTheirTreesComparison() throws Exception {
		launchWithEntries();
		ViewList list = openList();
		shadowOf(list).clickMenuItem(R.id.menu_compare_on);
		// Rows are checked in the order 2 then 0, and the extras keep that order as Index1 and
		// Index2.
		list.listView.performItemClick(null, 2, 2);
		list.listView.performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
		assertEquals(DisplayComparison.class.getName(), started.intent.getComponent().getClassName());
		// Indexes holds the Entity value of every row in shown order: Camel thorn 2, Baobab 7,
		// Marula 6.
		assertEquals(Arrays.asList(2, 7, 6), started.intent.getIntegerArrayListExtra("Indexes"));
		assertEquals(2, started.intent.getIntExtra("Index1", -1));
		assertEquals(0, started.intent.getIntExtra("Index2", -1));
		// Starting the comparison clears the checks, so the next pair starts fresh.
		assertEquals(0, list.listView.getCheckedItemCount());
	}

	/**
	 * The item of the gallery's row that shows the text.
	 */
	static View item(ViewList list, int row, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// This finds the view showing the text and returns its parent, the gallery item that takes
		// the click. found.get(0) throws if the row does not show the text.
		list.adapter.getView(row, null, list.listView).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return (View) found.get(0).getParent();
	}

	@Test
	public void galleryTapEditsAndTwoChecksCompareThenUncheck() throws Exception {
		launchWithEntries();
		// The style is stored before openList, so ViewList builds its gallery from the start.
		PreferenceHelper.getPreferences(activity).edit().putString("MyListStyle", "MyListStyle_Gallery").commit();
		ViewList list = openList();
		// In the gallery, trees of the same date share one row, so the three entries fill two
		// rows.
		assertEquals(Arrays.asList("2024-03-02 | Camel thorn | Baobab", "2024-03-01 | Marula"), rows(list));
		item(list, 0, "Baobab").performClick();
		// Tapping the Baobab item opens the editor for its entry, _id 2, just as a list tap does.
		assertEquals(2, shadowOf(list).getNextStartedActivityForResult().intent.getIntExtra("Index", 0));

		shadowOf(list).clickMenuItem(R.id.menu_compare_on);
		item(list, 1, "Marula").findViewById(R.id.check).performClick();
		item(list, 0, "Camel thorn").findViewById(R.id.check).performClick();
		Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
		// The extras are positions in the flat list, not gallery rows. The Marula is item 2, even
		// though it sits in gallery row 1, and the Camel thorn is item 0.
		assertEquals(Arrays.asList(2, 0), Arrays.asList(intent.getIntExtra("Index1", -1), intent.getIntExtra("Index2", -1)));
		// Starting the comparison unchecks the boxes again.
		assertFalse(((CheckBox) item(list, 1, "Marula").findViewById(R.id.check)).isChecked());
	}

	/**
	 * A newer database backs the list up: it is exported first, one quoted line per entry.
	 */
	@Test
	public void upgradeExportsTheListAsCsv() throws Exception {
		// Lowering the stored version makes the next launch find an older database, so it runs the
		// upgrade that exports the list first.
		launchWithEntries().setVersion(1);
		activity = AndroidHost.launch().get();
		File csv = new File(Environment.getExternalStorageDirectory(), "TreesOfSA_Auto_Backup.csv");
		// Every field is quoted, embedded quotes are doubled, and a null comment becomes an empty
		// quoted field.
		assertEquals(Arrays.asList("\"6\",\"Kruger\",\"LP\",\"-24.5\",\"31.25\",\"2024-03-01\",\"08:15\",\"In \"\"fruit\"\"\"",
				"\"7\",\"Musina\",\"LP\",\"-22.25\",\"30.5\",\"2024-03-02\",\"10:00\",\"\"",
				"\"2\",\"Kalahari\",\"NC\",\"-26.5\",\"20.75\",\"2024-03-02\",\"16:30\",\"Pods\""),
				Files.readAllLines(csv.toPath()));
		// The entries survive the upgrade, so the list still shows all three rows.
		assertEquals(3, rows(openList()).size());
	}

	static String text(Activity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}
}

/*
 * Exercises the Search activity with the sample data in place. search launches the app to install
 * the data, then builds Search from a SEARCH intent that carries the query. rows reads each result
 * row's texts. menu sends a real item from the inflated menu through onMenuItemSelected. started
 * checks the next activity started for a result and the Indexes it received. Together these cover
 * the list and gallery views, compare mode, and the recent queries kept for suggestions.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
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
 * The library's own search screen, started by a SEARCH intent once the app has installed its data.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	static Search search(String query) throws Exception {
		// Launching first installs the database that Search reads; the launch's controller is not
		// kept.
		AndroidHost.launch();
		return Robolectric.buildActivity(Search.class,
				new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)).setup().get();
	}

	static List<String> rows(Search search) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < search.listView.getAdapter().getCount(); i++)
			rows.add(String.join(" | ", AndroidHost.texts(search.listView.getAdapter().getView(i, null, search.listView))));
		return rows;
	}

	static void menu(Search search, int id) {
		RoboMenu menu = new RoboMenu(search);
		search.getMenuInflater().inflate(R.menu.search, menu);
		search.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
		AndroidHost.idle();
	}

	static Intent started(Search search, Class<?> type) {
		Intent intent = shadowOf(search).getNextStartedActivityForResult().intent;
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Every start carries the ids of the three matches for ar in shown order: Real yellowwood
		// 1, Sweet thorn 3 and Marula 6.
		assertEquals(Arrays.asList(1, 3, 6), intent.getIntegerArrayListExtra("Indexes"));
		return intent;
	}

	@Test
	public void listsTheMatchesOfItsQueryAndATapOpensTheTree() throws Exception {
		// "ar" is in Podocarpaceae, Vachellia karroo and Marula.
		Search search = search("ar");
		assertEquals("Search results", search.getSupportActionBar().getTitle());
		assertEquals("3 tree(s)", search.getSupportActionBar().getSubtitle());
		// Each row shows the family first, then the common name.
		assertEquals(Arrays.asList("Podocarpaceae | Real yellowwood", "Fabaceae | Sweet thorn",
				"Anacardiaceae | Marula"), rows(search));

		search.listView.performItemClick(null, 2, 6);
		// The Index extra is the tapped position, 2, not the tree's id.
		assertEquals(2, started(search, Display.class).getIntExtra("Index", -1));

		// The filter narrows the matches, and the clear button brings them back.
		EditText filter = (EditText) search.findViewById(R.id.search_filter_edittext);
		filter.setText("thorn");
		// The filter takes effect some time after the text changes, hence the wait.
		AndroidHost.idleUntil(() -> search.listView.getCount() == 1);
		assertEquals("1 tree(s)", search.getSupportActionBar().getSubtitle());
		// indexes narrows along with the rows: only Sweet thorn, id 3, matches thorn.
		assertEquals(Arrays.asList(3), search.indexes);
		filter.setText("none of these");
		AndroidHost.idleUntil(() -> search.listView.getCount() == 0);
		// With no match, the failed text is shown instead.
		assertEquals(View.VISIBLE, search.findViewById(R.id.search_failed_textview).getVisibility());
		search.findViewById(R.id.search_filter_clear_button).performClick();
		AndroidHost.idleUntil(() -> search.listView.getCount() == 3);
		// Clearing the filter brings back all three rows and shows the list again.
		assertEquals(View.VISIBLE, search.listView.getVisibility());

		// Compare mode: two checked rows open the comparison.
		menu(search, R.id.menu_compare_on);
		search.listView.performItemClick(null, 0, 2);
		// The second checked row starts the comparison, and Index1 and Index2 follow the order the
		// rows were checked.
		search.listView.performItemClick(null, 2, 6);
		Intent comparison = started(search, DisplayComparison.class);
		assertEquals(0, comparison.getIntExtra("Index1", -1));
		assertEquals(2, comparison.getIntExtra("Index2", -1));
	}

	@Test
	public void galleryTapsOpenAndChecksCompare() throws Exception {
		Search search = search("ar");
		menu(search, R.id.menu_view_gallery);
		// The gallery still has one row per match here, each made of a group header followed by
		// its items.
		assertEquals(Arrays.asList("Podocarpaceae | Real yellowwood", "Fabaceae | Sweet thorn",
				"Anacardiaceae | Marula"), rows(search));

		item(search, 2, 0).performClick();
		// Item 0 of row 2 is the Marula, so the display gets Index 2, the same as from the list.
		assertEquals(2, started(search, Display.class).getIntExtra("Index", -1));

		menu(search, R.id.menu_compare_on);
		item(search, 0, 0).performClick();
		item(search, 2, 0).performClick();
		Intent comparison = started(search, DisplayComparison.class);
		assertEquals(0, comparison.getIntExtra("Index1", -1));
		assertEquals(2, comparison.getIntExtra("Index2", -1));
	}

	/**
	 * The n-th item of a gallery row, after its group header.
	 */
	static View item(Search search, int row, int n) {
		ViewGroup group = (ViewGroup) search.listView.getAdapter().getView(row, null, search.listView);
		// Child 0 is the header and child 1 holds the items, which n indexes.
		return ((ViewGroup) group.getChildAt(1)).getChildAt(n);
	}

	@Test
	public void theQueryIsKeptAsASuggestionUntilHistoryIsCleared() throws Exception {
		Search search = search("Marula ");
		Uri uri = Uri.parse("content://" + search.getString(R.string.search_provider_authority) + "/"
				+ SearchManager.SUGGEST_URI_PATH_QUERY);
		// The query is saved as a suggestion some time after setup, so the test waits for the row.
		// The platform's provider matches the term anywhere in a stored query, so Marula finds the
		// saved query with its trailing space.
		AndroidHost.idleUntil(() -> count(search, uri) == 1);

		menu(search, R.id.menu_clear_search);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AndroidHost.idle();
		assertEquals(0, count(search, uri));
	}

	static int count(Search search, Uri uri) {
		// The recent-suggestions provider takes the search term from selectionArgs[0].
		Cursor c = search.getContentResolver().query(uri, null, " ?", new String[] { "Marula" }, null);
		int count = c.getCount();
		c.close();
		return count;
	}
}

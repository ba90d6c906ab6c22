package com.ixmevo.eproducts.etrees;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AndroidHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list screens, from the app's own start: the three lists of the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/**
	 * Each row's texts, joined by " | ": a group's first row shows the group above the name.
	 */
	static List<String> rows(ETreesActivity activity) {
		ListView list = (ListView) activity.findViewById(ViewIds.search_list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(String.join(" | ", AndroidHost.texts(list.getAdapter().getView(i, null, list))));
		return rows;
	}

	static void drawer(ETreesActivity activity, int entry) {
		ListView drawer = (ListView) activity.findViewById(ViewIds.drawer_list);
		drawer.performItemClick(null, entry, entry);
		AndroidHost.idle();
	}

	@Test
	public void drawerListsTreesInTheirOrderUnderGroupHeaders() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		assertEquals("Taxonomic", activity.getSupportActionBar().getTitle());
		assertEquals("8 tree(s)", activity.getSupportActionBar().getSubtitle());
		List<String> taxonomic = Arrays.asList("Podocarpaceae | Real yellowwood", "Fabaceae | Camel thorn",
				"Sweet thorn", "Mopane", "Rutaceae | Cape chestnut", "Anacardiaceae | Marula",
				"Malvaceae | Baobab", "Oleaceae | Wild olive");
		assertEquals(taxonomic, rows(activity));

		drawer(activity, 1);
		assertEquals("Alphabetic", activity.getSupportActionBar().getTitle());
		assertEquals(Arrays.asList("Citrus family | Cape chestnut", "Hibiscus family | Baobab",
				"Mango family | Marula", "Olive family | Wild olive", "Pea family | Camel thorn", "Mopane",
				"Sweet thorn", "Yellowwood family | Real yellowwood"), rows(activity));

		drawer(activity, 2);
		assertEquals(Arrays.asList("B | Baobab", "C | Camel thorn", "Cape chestnut", "M | Marula", "Mopane",
				"R | Real yellowwood", "S | Sweet thorn", "W | Wild olive"), rows(activity));

		drawer(activity, 0);
		assertEquals(taxonomic, rows(activity));
	}
}

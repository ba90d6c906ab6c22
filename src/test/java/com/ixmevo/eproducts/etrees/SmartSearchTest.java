/*
 * Walks the smart search, which drawer entry 3 puts in the main content as a SmartSearchFragment.
 * The test answers Yes or No to narrow the four sample groups, steps back with Back, and taps a
 * group to list its trees. assertScreen checks one state in full: the remaining groups, the
 * title's count, whether Back is enabled, and the text and enabled state of the two answer
 * buttons. A separate test selects the definitions menu item and expects the help screen.
 */
package com.ixmevo.eproducts.etrees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AndroidHost;

/**
 * The smart search (drawer entry 3) on the sample's groups g1 (YY) to g4 (NN).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartSearchTest {

	private static ETreesActivity openSmartSearch() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		ListView drawer = (ListView) activity.findViewById(ViewIds.drawer_list);
		drawer.performItemClick(null, 3, 3);
		AndroidHost.idle();
		// Fails early if the drawer entry did not put the smart search in the main content.
		assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.main_content) instanceof SmartSearchFragment);
		return activity;
	}

	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(String.join(" | ", AndroidHost.texts(adapter.getView(i, null, list))));
		return rows;
	}

	/**
	 * A null yes means the path has ended: both answer buttons must be disabled, and their texts
	 * are not checked. The title always counts the remaining groups.
	 */
	private static void assertScreen(ETreesActivity activity, String yes, String no, boolean back, String... groups) {
		Button yesButton = (Button) activity.findViewById(ViewIds.yes_button);
		Button noButton = (Button) activity.findViewById(ViewIds.no_button);
		assertEquals(Arrays.asList(groups), rows((ListView) activity.findViewById(ViewIds.list1)));
		assertEquals("Smart search - " + groups.length + " group(s)", activity.getTitle().toString());
		assertEquals(back, activity.findViewById(ViewIds.back_button).isEnabled());
		assertEquals(yes != null, yesButton.isEnabled());
		assertEquals(yes != null, noButton.isEnabled());
		if (yes != null) {
			assertEquals(yes, yesButton.getText().toString());
			assertEquals(no, noButton.getText().toString());
		}
	}

	@Test
	public void yesNoAndBackWalkTheGroupsAndATappedGroupListsItsTrees() throws Exception {
		ETreesActivity activity = openSmartSearch();
		String[] all = { "Compound leaves, thorns", "Compound leaves, no thorns", "Simple leaves, opposite",
				"Simple leaves, alternate or spiral" };
		assertScreen(activity, "Compound leaves", "Simple leaves", false, all);
		ListView list = (ListView) activity.findViewById(ViewIds.list1);
		ImageView icon = (ImageView) list.getAdapter().getView(3, null, list).findViewById(ViewIds.icon1);
		// Each group's icon comes from its own drawable, g4 for the fourth group.
		assertEquals(DrawableResources.g4, shadowOf(icon.getDrawable()).getCreatedFromResId());

		activity.findViewById(ViewIds.yes_button).performClick();
		// Yes, to Compound leaves, keeps groups 1 and 2 and enables Back.
		assertScreen(activity, "Thorns", "No thorns", true, all[0], all[1]);
		// Group 2's path ends there (-1): its answers are the last.
		activity.findViewById(ViewIds.no_button).performClick();
		assertScreen(activity, null, null, true, all[1]);
		// Each Back restores one earlier question. At the first question Back is disabled again.
		activity.findViewById(ViewIds.back_button).performClick();
		assertScreen(activity, "Thorns", "No thorns", true, all[0], all[1]);
		activity.findViewById(ViewIds.back_button).performClick();
		assertScreen(activity, "Compound leaves", "Simple leaves", false, all);

		activity.findViewById(ViewIds.no_button).performClick();
		// No, to Simple leaves, keeps groups 3 and 4, with their own question.
		assertScreen(activity, "Opposite leaves", "Alternate leaves", true, all[2], all[3]);

		list = (ListView) activity.findViewById(ViewIds.list1);
		// The tap passes the group's id, 4, as the row id, and the tree search receives it as
		// Group.
		list.performItemClick(null, 1, 4);
		AndroidHost.idle();
		SearchFragment trees = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.main_content);
		assertEquals("SearchType_Smart", trees.getArguments().getString("SearchType"));
		assertEquals(4, trees.getArguments().getInt("Group"));
		List<String> found = rows((ListView) activity.findViewById(ViewIds.search_list));
		// Group 4 in the sample holds a single tree, Real yellowwood.
		assertEquals(found.toString(), 1, found.size());
		assertTrue(found.toString(), found.get(0).contains("Real yellowwood"));
	}

	@Test
	public void definitionsOpenHelp() throws Exception {
		ETreesActivity activity = openSmartSearch();
		// The item as the action bar hands it on: the activity reads its title.
		RoboMenu menu = new RoboMenu(activity);
		activity.getMenuInflater().inflate(MenuIds.smart_search, menu);
		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(ViewIds.menu_definitions)));
		// Definitions starts HelpActivity for a result.
		Intent help = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
	}
}

/*
 * Checks the three info screens that the main activity's drawer reaches. Each test launches the
 * app through AndroidHost, taps a drawer entry and reads the intent the activity started. Where
 * that intent leads to a screen, the test builds that activity from it with Robolectric. The
 * synonyms screen is checked by its rows and by what a tap opens, help by each tab's tag, title
 * and page, and contact by the chooser that wraps an email intent.
 */
package com.ixmevo.eproducts.etrees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import com.ixmevo.eproducts.core.Display;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AndroidHost;

/**
 * Scientific synonyms, help and contact: drawer entries 7, 8 and 9.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * The drawer row's position doubles as its id. Idling the main looper afterwards lets the
	 * click's work finish, so the started intent is recorded before the caller reads it.
	 */
	private static ETreesActivity fromDrawer(int entry) throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		ListView drawer = (ListView) activity.findViewById(ViewIds.drawer_list);
		drawer.performItemClick(null, entry, entry);
		AndroidHost.idle();
		return activity;
	}

	@Test
	public void synonymsAreSortedByOtherNameAndATapOpensThatTree() throws Exception {
		// The synonyms screen is started with a plain startActivity, so it is read with
		// getNextStartedActivity and not with the for-result call that help and the tree display
		// need.
		Intent started = shadowOf(fromDrawer(7)).getNextStartedActivity();
		Activity synonyms = Robolectric.buildActivity(ScientificSynonymsActivity.class, started).setup().get();
		ListView list = (ListView) synonyms.findViewById(ViewIds.list1);
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(String.join(" | ", AndroidHost.texts(adapter.getView(i, null, list))));
		// Each row shows the other name first and the current name after it, and the rows are
		// ordered by that first name, so both Acacia rows come before Copaifera.
		assertEquals(Arrays.asList("Acacia erioloba | Vachellia erioloba", "Acacia karroo | Vachellia karroo",
				"Copaifera mopane | Colophospermum mopane"), rows);

		// A tap hands on the row id as the list does (the adapter reads it from that row).
		list.performItemClick(null, 2, adapter.getItemId(2));
		// The third row, Copaifera mopane, opens exactly one tree: Indexes holds only 4, and Index
		// 0 points at that single entry.
		Intent display = shadowOf(synonyms).getNextStartedActivityForResult().intent;
		assertEquals(Display.class.getName(), display.getComponent().getClassName());
		assertEquals(Arrays.asList(4), display.getIntegerArrayListExtra("Indexes"));
		assertEquals(0, display.getIntExtra("Index", -1));
	}

	@Test
	public void helpOpensOnTipsAndEachTabLoadsItsPage() throws Exception {
		// Help, unlike synonyms, is started for a result.
		Intent started = shadowOf(fromDrawer(8)).getNextStartedActivityForResult().intent;
		Activity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
		TabHost tabs = (TabHost) help.findViewById(android.R.id.tabhost);
		WebView page = (WebView) help.findViewById(ViewIds.webview1);
		assertEquals("Tips", tabs.getCurrentTabTag());

		String[][] expected = { { "Tips", "help/etrees.htm" }, { "Introduction", "help/intro.htm" },
				{ "Apps", "apps/apps.htm" }, { "Copyright", "help/copy.htm" },
				{ "Acknowledgements", "help/ack.htm" } };
		// Walking from the last tab down to the first makes every setCurrentTab call a real
		// change. Tips, at 0, is therefore checked after another page has loaded, not only on the
		// page loaded at start.
		for (int i = expected.length - 1; i >= 0; i--) {
			tabs.setCurrentTab(i);
			assertEquals(expected[i][0], tabs.getCurrentTabTag());
			assertEquals(expected[i][0], help.getTitle().toString());
			assertEquals("file:///android_asset/" + expected[i][1], shadowOf(page).getLastLoadedUrl());
			// Opening the asset proves that the file the WebView was pointed at is among the app's
			// assets; a missing file throws IOException and fails the test.
			help.getAssets().open(expected[i][1]).close();
		}
	}

	@Test
	public void contactStartsAChooserForAnEmail() throws Exception {
		Intent chooser = shadowOf(fromDrawer(9)).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		// message/rfc822 is the MIME type of an email message.
		assertEquals("message/rfc822", email.getType());
		assertEquals(Arrays.asList("support@app.example"), Arrays.asList(email.getStringArrayExtra(Intent.EXTRA_EMAIL)));
		assertEquals("Query regarding Android app: eTrees of Southern Africa", email.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}

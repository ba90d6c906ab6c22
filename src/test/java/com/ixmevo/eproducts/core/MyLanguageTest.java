/*
 * Walks the language setting from start to finish. Drawer entry 5 starts MyLanguageSettings, a tap
 * on its one ListPreference shows the choice, and picking Afrikaans must store it under MyLanguage
 * and close the screen. The main activity is then cycled through stop and restart, after which its
 * drawer label and tree names must come from the stored choice.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.ListPreference;
import android.widget.ListView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.etrees.ETreesActivity;
import com.ixmevo.eproducts.etrees.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AndroidHost;

import java.util.Arrays;

/**
 * My language (drawer entry 5), from the app's own start.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLanguageTest {

	@Test
	public void chosenLanguageIsStoredAndTheListsShowItsNames() throws Exception {
		ActivityController<ETreesActivity> controller = AndroidHost.launch();
		ETreesActivity activity = controller.get();
		ListView drawer = (ListView) activity.findViewById(ViewIds.drawer_list);
		drawer.performItemClick(null, 5, 5);
		// The drawer only records the start, so the test builds the settings activity from that
		// intent itself.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		MyLanguageSettings settings = Robolectric.buildActivity(MyLanguageSettings.class, intent).setup().get();

		ListView list = (ListView) settings.findViewById(android.R.id.list);
		ListPreference language = (ListPreference) list.getAdapter().getItem(0);
		assertEquals(Arrays.asList("English", "Afrikaans"), Arrays.asList(language.getEntryValues()));
		assertEquals("Tree names are shown in English", language.getSummary().toString());

		// A tap shows the choice of languages and, above it, the information.
		int dialogs = ShadowAlertDialog.getShownDialogs().size();
		list.performItemClick(null, 0, 0);
		AndroidHost.idle();
		assertEquals(dialogs + 2, ShadowAlertDialog.getShownDialogs().size());
		AlertDialog choice = (AlertDialog) ShadowAlertDialog.getShownDialogs().get(dialogs);
		choice.getListView().performItemClick(null, 1, 1);
		AndroidHost.idle();
		assertEquals("Afrikaans", PreferenceHelper.getPreferences(activity).getString("MyLanguage", null));
		assertTrue(settings.isFinishing());
		// The drawer label is checked only after this cycle, which reruns the activity's start-up
		// steps against the new setting.
		controller.pause().stop().restart().start().resume();
		assertEquals("[My language (Afrikaans)]", AndroidHost.texts(drawer.getAdapter().getView(5, null, drawer)).toString());

		drawer.performItemClick(null, 0, 0);
		AndroidHost.idle();
		ListView trees = (ListView) activity.findViewById(ViewIds.search_list);
		// Row 0 of the tree list shows the family, then the common name in Afrikaans.
		assertEquals(Arrays.asList("Podocarpaceae", "Opregte geelhout"),
				AndroidHost.texts(trees.getAdapter().getView(0, null, trees)));
	}
}

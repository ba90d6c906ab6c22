/*
 * Covers the app's start from an empty device up to the taxonomic list. The tests cover the
 * expansion-file download and its failures, the upgrade prompt for old data, the My List table
 * upgrade, and the once-only what's-new dialog. AndroidHost.launch runs the whole start with the
 * download included, while start stops at the downloader's intent, so a test can change it or
 * answer a dialog first. The database tests write rows, reset the version to 1 and launch again,
 * which makes the app upgrade the table before myList reads it back.
 */
package com.ixmevo.eproducts.etrees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import com.ixmevo.eproducts.core.GenericAppDownloaderActivity;
import com.ixmevo.eproducts.core.util.DataUtils;

import host.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

	@Test
	public void startDownloadsAndInstallsTheDataThenShowsTheDrawerAndTheTaxonomicList() throws Exception {
		// A full launch downloads the expansion file and installs the data before the list
		// appears.
		ETreesActivity activity = AndroidHost.launch().get();

		File expansion = new File(DataUtils.getRootLocation(activity), "main.1.com.ixmevo.eproducts.etrees.obb");
		// The downloaded file must be exactly as long as the download_size resource says.
		assertEquals(Long.parseLong(activity.getString(ResourceIds.download_size)), expansion.length());
		List<String> drawer = rows((ListView) activity.findViewById(ViewIds.drawer_list));
		// The drawer has ten entries, and entries 4 and 5 show the current location and language.
		assertEquals(10, drawer.size());
		assertEquals("My location (Off)", drawer.get(4));
		assertEquals("My language (English)", drawer.get(5));
		assertEquals(activity.getString(ResourceIds.act_taxonomicsearch_title), activity.getSupportActionBar().getTitle());
		String list = rows((ListView) activity.findViewById(ViewIds.search_list)).toString();
		// The pattern checks only the order in which the names appear, not the other text in the
		// rows.
		assertTrue(list, list.matches(".*Podocarpaceae.*Real yellowwood.*Fabaceae.*Camel thorn.*Sweet thorn.*Mopane.*"
				+ "Rutaceae.*Cape chestnut.*Marula.*Baobab.*Wild olive.*"));
	}

	@Test
	public void aFailedDownloadEndsInTheErrorDialog() throws Exception {
		ETreesActivity missing = AndroidHost.start().get();
		// The pending downloader intent carries the address in IDU. peek leaves the intent queued,
		// so changing it in place changes what runStartedActivity then runs.
		String url = shadowOf(missing).peekNextStartedActivityForResult().intent.getStringExtra("IDU");
		shadowOf(missing).peekNextStartedActivityForResult().intent.putExtra("IDU", url + ".missing");
		AndroidHost.runStartedActivity(missing);
		// A file that is not there ends in the error dialog, whose message includes the 404
		// status.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("404"));

		ETreesActivity wrongSize = AndroidHost.start().get();
		// IDS gives the size the download must have. Setting it to 10 makes the real file fail
		// that check, and the message includes "not 10".
		shadowOf(wrongSize).peekNextStartedActivityForResult().intent.putExtra("IDS", 10L);
		AndroidHost.runStartedActivity(wrongSize);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("not 10"));
	}

	@Test
	public void oldDataWithoutTheExpansionFileAsksToUpgradeAndCancellingDownloadsAgain() throws Exception {
		// An older data folder holding etrees.db but no expansion file.
		File data = new File(AndroidHost.storage(), "eProducts/eTrees");
		data.mkdirs();
		new File(data, "etrees.db").createNewFile();

		ETreesActivity activity = AndroidHost.start().get();
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(ResourceIds.upgrade_title), shadowOf(upgrade).getTitle());
		upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AndroidHost.idle();

		// Accepting the upgrade deletes the old folder and starts the downloader.
		assertFalse(data.exists());
		assertEquals(GenericAppDownloaderActivity.class.getName(),
				shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test
	public void aDatabaseUpgradeKeepsTheListInTheNewAndTheOldRecordFormat() throws Exception {
		SQLiteDatabase db = database(AndroidHost.launch().get());
		// A row in the current format. setVersion(1) makes the next launch run the upgrade on it.
		db.execSQL("INSERT INTO MyList (Entity, Location, Region, Latitude, Longitude, Date, Time, Comments) "
				+ "VALUES (6, 'Kruger', 'LP', -24.5, 31.5, '3/7/2012', '10:30', 'Fruiting')");
		db.setVersion(1);
		db = database(AndroidHost.launch().get());
		// The upgrade keeps every field and rewrites the month-first date 3/7/2012 as 2012-03-07.
		assertEquals("[6|Kruger|LP|-24.5|31.5|2012-03-07|10:30|Fruiting]", myList(db));

		db.execSQL("DROP TABLE MyList");
		// A table in the older format, with no Region, Latitude, Longitude or Time columns.
		db.execSQL("CREATE TABLE MyList (_id INTEGER PRIMARY KEY, Entity INTEGER, Location TEXT, Date TEXT, Comments TEXT)");
		db.execSQL("INSERT INTO MyList (Entity, Location, Date, Comments) VALUES (3, 'Pretoria', '12/25/2011', 'Thorns')");
		db.setVersion(1);
		db = database(AndroidHost.launch().get());
		// The upgrade fills the missing fields with empty text for Region, 0 for each coordinate
		// and 00:00 for Time, and rewrites 12/25/2011 as 2011-12-25.
		assertEquals("[3|Pretoria||0|0|2011-12-25|00:00|Thorns]", myList(db));
	}

	@Test
	public void whatsNewShowsOncePerVersion() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		// The first launch shows what's new for this version.
		AlertDialog whatsNew = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("New in v1.0", shadowOf(whatsNew).getTitle());
		assertEquals(activity.getString(ResourceIds.whats_new), shadowOf(whatsNew).getMessage());

		AndroidHost.launch();
		// A second launch shows no new dialog, so the latest dialog is still the same object.
		assertSame(whatsNew, ShadowAlertDialog.getLatestAlertDialog());
	}

	private static SQLiteDatabase database(ETreesActivity activity) {
		return DataUtils.getGlobalDatabaseHelper(activity).getDatabase();
	}

	private static String myList(SQLiteDatabase db) {
		List<String> rows = new ArrayList<String>();
		Cursor c = db.rawQuery("SELECT Entity, Location, Region, Latitude, Longitude, Date, Time, Comments FROM MyList", null);
		while (c.moveToNext()) {
			StringBuilder row = new StringBuilder();
			for (int i = 0; i < c.getColumnCount(); i++)
				row.append(i > 0 ? "|" : "").append(c.getString(i));
			rows.add(row.toString());
		}
		c.close();
		return rows.toString();
	}

	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(String.join(" ", AndroidHost.texts(list.getAdapter().getView(i, null, list))));
		return rows;
	}
}

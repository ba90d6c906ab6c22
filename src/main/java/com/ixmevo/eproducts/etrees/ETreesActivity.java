/*
 * Runs the app's start-up and main screen. onCreate shows a splash layout and describes the one
 * expansion file needed. checkLicense then either starts the downloader activity (request 9005) or
 * begins setup. Setup runs a ResourceInstallThread, and finishSetup later opens resources and the
 * database, runs a dex CRC check, and shows the main layout with a navigation drawer and a search
 * fragment. The `initialised` flag, saved under "IMI", lets a recreated activity skip the install
 * thread. The class also listens for database upgrades: it copies the MyList rows into memory
 * before the upgrade and inserts them again afterwards.
 */
package com.ixmevo.eproducts.etrees;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.DrawerLayout.LayoutParams;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.GenericAppDownloaderActivity;
import com.ixmevo.eproducts.core.data.ListRecord;
import com.ixmevo.eproducts.core.data.OnDatabaseUpgradeListener;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.lvi.DownloadState;
import com.ixmevo.eproducts.core.lvi.dlcc;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.StringUtils;
import com.ixmevo.eproducts.core.util.UIUtils;
import com.ixmevo.eproducts.downloader.LicenseUtils;
import com.ixmevo.eproducts.downloader.impl.XAPKFile;
import com.ixmevo.eproducts.etrees.adapters.DrawerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.zip.CRC32;
import java.util.zip.ZipFile;

public class ETreesActivity extends SherlockFragmentActivity implements View.OnClickListener, OnDatabaseUpgradeListener {



	DownloadState downloadState;

	dlcc xapkInfo;

	ActivityData activityData;

	private ResourceInstallThread installThread;

	/**
	 * Expansion-file folder from DataUtils.getRootLocation; it stays null if that call throws, and
	 * hasAllDownloads passes it to LicenseUtils.verify.
	 */
	private String rootLocation;

	private int appVersion;

	/**
	 * Expansion files filled in onCreate (one main file for appVersion); hasAllDownloads checks
	 * each entry on disk.
	 */
	private ArrayList xapkFiles;

	// Alert dialogs
	private ProgressDialog progressDialog;
	/**
	 * Set just before UIUtils.hackShowDialog(this, 919); onCreateDialog reads it as the message of
	 * error dialog 919.
	 */
	String errorMessage;

	// Downloads
	private static final String dataDirectory;
	/**
	 * Starts at NONE for every new instance; onCreate moves it to PERFORM_LICENSING, and dialog
	 * 921 only starts a LicenseThread while it is PREPARE_LICENSING.
	 */
	LicensingState state = LicensingState.NONE;
	/**
	 * True once finishSetup has opened resources and the database; it guards the one-time work in
	 * startSetup and finishSetup and the menu handling in onOptionsItemSelected.
	 */
	boolean initialised = false;

	// Store database here for backup/upgrade
	private ArrayList backupRecords;

	// Navigation drawer
	private static String whatsNewPrefKey = "showWhatsNew";
	DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;

	static {
		// Folder under external storage that hasExistingData tests and deleteDataFiles empties;
		// fixed once per class load.
		dataDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
				"eProducts" + File.separator + "eTrees";
	}

	/**
	 * Passed to the LicenseThread that dialog 921 starts.
	 */
	@SuppressLint("HandlerLeak")
	final Handler licenseHandler = new ETreesLoadHandler(this);

	/**
	 * Passed to the ResourceInstallThread that startSetup starts.
	 */
	@SuppressLint("HandlerLeak")
	final Handler installHandler = new LicenseMessageHandler(this);



	@Override
	public void onClick(View view) {

	}

	/**
	 * Full read of the eTrees list - create backup file and database record structure
	 */
	private ArrayList readListRecords(SQLiteDatabase db) {
		// Called from onRecordBackup before a database upgrade; it returns every MyList row as a
		// ListRecord so onRecordRestore can insert them again.
		ArrayList result = new ArrayList();

		// Auto-export
		try {
			Log.i("DB", "Start auto-export of list");
			// The CSV export runs first and on its own; a failure is only printed and does not
			// stop the in-memory backup.
			DataUtils.exportMyList(this, Environment.getExternalStorageDirectory().getPath() + "/TreesOfSA_Auto_Backup.csv");
			Log.i("DB", "Complete auto-export of list");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Backup records
		try {
			Log.i("DB", "Start backup of list");
			Cursor c = db.rawQuery("SELECT Entity, Location, Region, Latitude, Longitude, Date, Time, Comments FROM [MyList]", null);
			c.moveToFirst();
			Log.i("DB", "Found " + c.getCount() + " record(s) in list");
			while (c.isAfterLast() == false) {
				String dt = c.getString(5);
				// Dates holding "/" are read as month/day/year and turned into year-month-day with
				// zero padding, e.g. "3/7/2012" splits into ["3","7","2012"] and becomes
				// "2012-03-07"; other dates pass through unchanged.
				if (dt.indexOf("/")>-1) {
					String[] parts = dt.split("/");
					if (parts[0].length() == 1) {
						parts[0] = "0" + parts[0];
					}
					if (parts[1].length() == 1) {
						parts[1] = "0" + parts[1];
					}
					dt = parts[2] + "-" + parts[0] + "-" + parts[1];
				}
				// Column 0 (Entity) is read as an int, and the second ListRecord argument is
				// always an empty string here.
				ListRecord rec = new ListRecord(c.getInt(0), "", c.getString(1), c.getString(2),
						c.getFloat(3), c.getFloat(4), dt, c.getString(6), c.getString(7));
				result.add(rec);
				c.moveToNext();
			}
			c.close();
		} catch (Exception ex) {
			// Any failure, such as a query naming columns the table lacks, restarts the read with
			// the shorter column list of readOldFormatRecords.
			Log.i("DB", "Backup of list failed - try old database format");
			return readOldFormatRecords(db);
		}
		Log.i("DB", "Complete backup of list");
		return result;
	}

	/**
	 * Sets up the left side navigation drawer.
	 *
	 * @param drawerContainer The view containing the drawer.
	 */
	private void setupDrawer(RelativeLayout drawerContainer) {
		// Set the adapter for the list view.
		final ListView drawerList = (ListView) drawerContainer.findViewById(ViewIds.drawer_list);
		// A new DrawerAdapter is built each time; onRestart and result 935 do the same to show
		// current settings.
		drawerList.setAdapter(new DrawerAdapter(this));
		drawerList.setOnItemClickListener(new NavigationItemClickListener(this));
	}

	/**
	 * Create backup file and database record structure from previous packaging
	 */
	private ArrayList readOldFormatRecords(SQLiteDatabase db) {
		// Reads only Entity, Location, Date and Comments, and applies the same month/day/year to
		// year-month-day rewrite as readListRecords.
		Log.i("DB", "Start backup of old format list");
		ArrayList result = new ArrayList();
		Cursor c = db.rawQuery("SELECT Entity, Location, Date, Comments FROM [MyList]", null);
		c.moveToFirst();
		Log.i("DB", "Found " + c.getCount() + " record(s) in list");
		while (c.isAfterLast() == false) {
			String dt = c.getString(2);
			if (dt.indexOf("/")>-1) {
				String[] parts = dt.split("/");
				if (parts[0].length() == 1) {
					parts[0] = "0" + parts[0];
				}
				if (parts[1].length() == 1) {
					parts[1] = "0" + parts[1];
				}
				dt = parts[2] + "-" + parts[0] + "-" + parts[1];
			}
			// Columns the old table lacks get defaults: empty region, 0.0 latitude and longitude,
			// and time "00:00".
			ListRecord rec = new ListRecord(c.getInt(0), "", c.getString(1), "", 0.0F, 0.0F, dt, "00:00", c.getString(3));
			result.add(rec);
			c.moveToNext();
		}
		c.close();
		Log.i("DB", "Complete backup of old format list");
		return result;
	}

	/**
	 * Checks the downloaded data and either starts setup or launches the downloader.
	 */
	final void checkLicense() {
		// Missing or invalid expansion files with a non-empty data folder show the upgrade dialog;
		// with no existing data, the downloader is launched straight away.
		if (!hasAllDownloads()) {
			if (hasExistingData()) {
				new AlertDialog.Builder(ETreesActivity.this)
						.setTitle(getString(ResourceIds.upgrade_title))
						.setMessage(getString(ResourceIds.upgrade_message))
						.setPositiveButton(android.R.string.ok, new CancelDialogClickListener(this))
						.setOnCancelListener(new ActivityCancelListener(this))
						.show();
			} else launchDownloader();
		} else {
			try {
				// If the resource location cannot be resolved even though the files verified, the
				// catch launches the downloader with the same extras as launchDownloader.
				DataUtils.getResourceLocation(this);
				startSetup();
			} catch (Exception e) {
				Intent intent = new Intent(this, GenericAppDownloaderActivity.class);
				intent.putExtra("IDU", getString(ResourceIds.download_url));
				intent.putExtra("IDS", Long.valueOf(getString(ResourceIds.download_size)));
				intent.putExtra("IDV", appVersion);
				startActivityForResult(intent, 9005);
			}
		}

	}

	/**
	 * Launch the download activity.
	 */
	final void launchDownloader() {
		// The downloader gets the URL (IDU), the expected size as a Long (IDS) and the version
		// (IDV); its result code is handled in onActivityResult.
		Intent intent = new Intent(this, GenericAppDownloaderActivity.class);
		intent.putExtra("IDU", getString(ResourceIds.download_url));
		intent.putExtra("IDS", Long.valueOf(getString(ResourceIds.download_size)));
		intent.putExtra("IDV", appVersion);
		startActivityForResult(intent, 9005);
	}

	/**
	 * Fast check to see if the output folder contains something
	 */
	private boolean hasExistingData() {
		// True only when dataDirectory exists, is a directory and lists at least one entry; any
		// exception leaves the result false.
		boolean result = false;
		try {
			File dir = new File(dataDirectory);
			if ((dir.exists()) && (dir.isDirectory())) {
				if (dir.list().length > 0) {
					result = true;
				}
			}
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * Delete all existing data files and the data folder
	 */
	final void deleteDataFiles() {
		// Deletes the folder's direct entries one at a time, ignoring each failure, then removes
		// the folder itself; File.delete on a folder succeeds only once it is empty.
		try {
			File dir = new File(dataDirectory);
			if ((dir.exists()) && (dir.isDirectory())) {
				for (String s : dir.list()) {
					try {
						File file = new File(dataDirectory + File.separator + s);
						file.delete();
					} catch (Exception ex) {
						// Don't worry about this
					}
				}
			}
			dir.delete();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Setup the left side navigation drawer.
	 */
	private void setupNavigationDrawer() {
		// Drawer takes three quarters of the screen width
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		RelativeLayout drawerContainer = (RelativeLayout) findViewById(ViewIds.drawer_container);
		LayoutParams p = (LayoutParams) drawerContainer.getLayoutParams();
		// Width minus a quarter, e.g. 1080 px gives 1080 - 270 = 810 px for the drawer container.
		p.width = metrics.widthPixels - (int) (metrics.widthPixels / 4f);
		drawerContainer.setLayoutParams(p);

		drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
		drawerToggle = new ActionBarDrawerToggle(
				this,                				/* host Activity */
				drawerLayout,         				/* DrawerLayout object */
				DrawableResources.ic_drawer, 		/* nav drawer icon to replace 'Up' caret */
				ResourceIds.drawer_open,  			/* "open drawer" description */
				ResourceIds.drawer_close  			/* "close drawer" description */
		);

		// Setup actionbar to show top left menu
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		drawerLayout.setDrawerShadow(DrawableResources.drawer_shadow, GravityCompat.START);

		// Set the drawer toggle as the DrawerListener
		drawerLayout.setDrawerListener(drawerToggle);

		drawerToggle.setDrawerIndicatorEnabled(true);
		drawerToggle.syncState();

		// Setup the drawer and initialise
		setupDrawer(drawerContainer);

		// Show the drawer layout if it hasn't been seen yet
		if (!PreferenceHelper.getPreferences(this).getBoolean("Pref_DrawerHint", false)) {
			// On the first run the drawer opens as a hint, DrawerCloseTask is scheduled one second
			// later, and the preference is set so the hint is not shown again.
			new Timer().schedule(new DrawerCloseTask(this), 1000);
			drawerLayout.openDrawer(GravityCompat.START);
			PreferenceHelper.getPreferences(this).edit().putBoolean("Pref_DrawerHint", true).commit();
		}
	}

	/**
	 * Checks the executable (classes.dex) has not been tampered with by comparing
	 * the stored dex_crc value in strings against our current dex CRC.
	 */
	private void verifyDexChecksum() {
		// Reads classes.dex from the installed APK into memory, computes its CRC32 and lets
		// StringUtils.verifyDexCrc compare it with the dex_crc resource; a mismatch shows dialog
		// 923, which cannot be cancelled.
		ApplicationInfo appInfo = this.getApplicationContext().getApplicationInfo();
		File apkFile = new File(appInfo.sourceDir);
		try {
			if (apkFile != null) {
				ZipFile zf = new ZipFile(apkFile);
				InputStream in = zf.getInputStream(zf.getEntry("classes.dex"));
				ByteArrayOutputStream bos = new ByteArrayOutputStream();

				// Copies the entry in 1024-byte chunks until read returns 0 or -1, so the CRC
				// covers the whole entry.
				byte[] buf = new byte[1024];
				while (true) {
					int n = in.read(buf);
					if (n <= 0)
						break;
					bos.write(buf, 0, n);
				}
				CRC32 cs = new CRC32();
				cs.update(bos.toByteArray());
				bos.close();

				in.close();
				zf.close();

				// Any exception above, such as a missing entry or an unreadable APK, skips the
				// check without a dialog.
				if (!StringUtils.verifyDexCrc(this.getApplicationContext(), ResourceIds.dex_crc, cs.getValue())) {
					UIUtils.hackShowDialog(this, 923);
				}
			}
		} catch (Exception e) {
			// Do nothing
		}
	}

	/**
	 * Initialise the database layers
	 */
	final void initDatabase() {
		// The upgrade listener is registered before createDatabase and open, so an upgrade they
		// trigger can reach onRecordBackup and onRecordRestore.
		DataUtils.getGlobalDatabaseHelper(this).setOnDatabaseUpgradeListener(this);
		DataUtils.getGlobalDatabaseHelper(this).createDatabase();
		DataUtils.getGlobalDatabaseHelper(this).open();
	}

	boolean hasAllDownloads() {
		boolean result = false;
		// Returns false at the first file that fails verification and true only if every listed
		// file passes.
		for (XAPKFile xf : (ArrayList<XAPKFile>) xapkFiles) {
			String fileName = LicenseUtils.getExpansionFileName(this, xf.isMain, xf.fileVersion);
			// Checks weather this XAPK is on external Disk and valid
			if (!LicenseUtils.verify(this, rootLocation, fileName, xf.fileSize, false)) {
				return result;
			}
		}
		result = true;
		return result;
	}

	/**
	 * Starts the resource install thread, or finishes setup if already initialised
	 */
	void startSetup() {
		// The install thread reports to installHandler; once initialised, for example after
		// recreation, setup finishes directly on this thread.
		if (!initialised) {
			installThread = new ResourceInstallThread(this, installHandler);
			installThread.start();
		} else {
			finishSetup();
		}
	}

	/**
	 * Initialises resources and the database, then shows the main UI.
	 */
	void finishSetup() {
		// Resource location and database are opened only once per instance; a failure records the
		// message and shows error dialog 919.
		if (!initialised) {
			try {
				DataUtils.initialiseResourceLocation(this);

				// Database access if needed
				initDatabase();
				initialised = true;
			} catch (Exception ex) {
				errorMessage = "Could not initialise the application: " + ex.getMessage();
				UIUtils.hackShowDialog(this, 919);
			}
		}
		// The data map is loaded on every call, even when initialisation was already done.
		try {
			DataUtils.getDataMap(this);
		} catch (Exception ex) {
			errorMessage = "Could not initialise the application: " + ex.getMessage();
			UIUtils.hackShowDialog(this, 919);
		}

		// The check runs after data loading and before the main layout replaces the splash.
		verifyDexChecksum();

		// Release the license checker
		releaseChecker();

		// The main layout replaces the splash here, so the drawer views that setupNavigationDrawer
		// looks up exist only from this point on.
		setContentView(LayoutIds.activity_main);
		// Sets "English" as the default language only when no MyLanguage preference exists yet.
		if (PreferenceHelper.getPreferences(this).getString("MyLanguage", null) == null) {
			PreferenceHelper.getPreferences(this).edit().putString("MyLanguage", "English").commit();
		}

		// Setup navigation drawer
		setupNavigationDrawer();

		// Menu items are rebuilt now that initialised may be true, which onOptionsItemSelected
		// relies on.
		this.invalidateOptionsMenu();

		try {
			if (!TextUtils.isEmpty(getString(ResourceIds.whats_new))) {
				int lastVersion = PreferenceHelper.getPreferences(this).getInt(whatsNewPrefKey, 0);
				PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				int curVersion = pinfo.versionCode;
				String curVersionName = pinfo.versionName;

				// The version code is stored before the dialog shows, so each new version shows
				// its notes once, e.g. stored 0 and versionCode 12 shows the dialog and stores 12.
				if (curVersion > lastVersion) {
					// This version is newer than one we've seen - show text
					PreferenceHelper.getPreferences(this).edit().putInt(whatsNewPrefKey, curVersion).commit();
					new AlertDialog.Builder(this)
							.setTitle(String.format("New in v%s", curVersionName))
							.setMessage(ResourceIds.whats_new)
							.setPositiveButton("Close", null)
							.show();
				}
			}
		} catch (Exception e) {
			// Ignore this for now
		}

		// Set search as initial view
		Fragment newFragment = new SearchFragment();
		// The search fragment starts in taxonomic mode through the SearchType argument.
		Bundle args = new Bundle();
		args.putString("SearchType", "SearchType_Taxonomic");
		newFragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(ViewIds.main_content, newFragment).commit();
	}



	/**
	 * Release the license checker
	 */
	void releaseChecker() {
		try {
			// Drops the reference to the LicenseThread started by dialog 921 once setup no longer
			// needs it.
			if (licenseChecker != null) {
				licenseChecker = null;
			}
		} catch (Exception ex) {

		}
	}

	private LicenseThread licenseChecker;

	public void markInstalled() {
		// Records in default shared preferences that install and license checks are done, then
		// continues with finishSetup.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();

		editor.putBoolean("installed", true);
		editor.putString("LicenseCheck", "Done");
		editor.commit();

		finishSetup();
	}

	final String[] licenseKeyParts = new String[] {
		"YOUR_BASE64_LICENSE_PUBLIC_KEY"
	};
	// Replace with the app's own salt
	final byte[] obfuscationSalt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	@Override
	protected void onActivityResult(int requestCode, int result, Intent intent) {
		// The switch uses the result code, not the request code, so codes 9006, 9007, 9008 and 935
		// are acted on from any launched activity.
		switch (result) {
			case 9008:
				startSetup();
				break;
			case 9007:
				finish();
				// Falls through; the error dialog is skipped once finishing
			case 9006:
				// Check for errors and report as needed
				if (!isFinishing()) {
					// The downloader's error text comes from the "IDRE" extra and is shown in
					// dialog 919.
					errorMessage = intent.getExtras().getString("IDRE");
					UIUtils.hackShowDialog(this, 919);
				}
				break;
			case 935:
				// Result 935 rebuilds the drawer list and refreshes the shown fragment, but only
				// if it is a SearchFragment.
				ListView drawerList = (ListView) findViewById(ViewIds.drawer_list);
				if (drawerList != null) {
					drawerList.setAdapter(new DrawerAdapter(this));
				}
				// Reload the current fragment
				SearchFragment searchFragment;
				Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.main_content);
				if (fragment != null && fragment instanceof SearchFragment) {
					searchFragment = (SearchFragment) fragment;
					searchFragment.refresh();
				}
				break;
			default:
				super.onActivityResult(requestCode, result, intent);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer; the activity handles Back normally only when no drawer
		// is open.
		boolean doBackAction = true;
		if (drawerLayout != null) {
			if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
				drawerLayout.closeDrawers();
				doBackAction = false;
			}
		}
		if (doBackAction) {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggle
		if (drawerToggle != null) {
			drawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The splash layout stays until finishSetup sets the main layout.
		setContentView(LayoutIds.splash);

		// Get list of files we need
		try {
			rootLocation = DataUtils.getRootLocation(this);
		} catch (Exception ex) {
		}
		// The app_version resource must parse as an integer; it fixes both the expansion file name
		// and the version sent to the downloader.
		appVersion = Integer.valueOf(getString(ResourceIds.app_version));
		this.xapkFiles = new ArrayList();
		this.xapkFiles.add(new XAPKFile(
				LicenseUtils.getExpansionFileName(this, true, appVersion),
				getString(ResourceIds.download_url),
				true,
				appVersion,
				Long.valueOf(getString(ResourceIds.download_size))));

		// After a restart the saved state supplies "IMI"; otherwise the launching intent's extras
		// are checked for it.
		if (savedInstanceState == null) {
			savedInstanceState = this.getIntent().getExtras();
		}
		if (savedInstanceState != null) {
			initialised = savedInstanceState.getBoolean("IMI");
		}

		// No branch handles PREPARE_LICENSING or PERFORM_LICENSING, so those states start nothing
		// here.
		switch (state) {
			case NONE:                              // First run of app
				state = LicensingState.PERFORM_LICENSING;
				checkLicense();
				break;
			case STARTING:
			case RUNNING:
				checkLicense();
				break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int ID) {
		Dialog dlg;

		switch (ID) {
			case 919:
				dlg = new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(ResourceIds.install_error_alert_title)
						.setMessage(errorMessage)
						.setPositiveButton(ResourceIds.install_error_alert_positive, new FinishClickListener(this))
						.show();
				break;
			// Shown when the dex CRC check fails; it cannot be cancelled and its only button uses
			// ExitClickListener.
			case 923:
				dlg = new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(ResourceIds.app_verify_alert_title)
						.setMessage(ResourceIds.app_verify_alert_message)
						.setPositiveButton(ResourceIds.app_verify_alert_button, new ExitClickListener(this))
						.setCancelable(false)
						.show();
				break;
			case 921:
				// The license check starts only from PREPARE_LICENSING and moves to
				// PERFORM_LICENSING, so showing this dialog again does not start a second thread.
				if (state == LicensingState.PREPARE_LICENSING) {

					state = LicensingState.PERFORM_LICENSING;
					progressDialog = ProgressDialog.show(this, "Please Wait", this.getResources()
							.getString(ResourceIds.license_verify_alert_message), true, true, new LicenseCancelListener(this));
					licenseChecker = new LicenseThread(this, licenseHandler);
					licenseChecker.start();
					dlg = progressDialog;
				} else {
					dlg = null;
				}
				break;
			case 920:
				// The title-bar spinner is hidden before the unlicensed dialog, whose buttons lead
				// to the market or to LicenseFailedClickListener.
				this.setProgressBarIndeterminateVisibility(false);
				dlg = new AlertDialog.Builder(this)
						.setTitle(ResourceIds.unlicensed_dialog_title)
						.setMessage(ResourceIds.unlicensed_dialog_body)
						.setCancelable(false)
						.setPositiveButton(ResourceIds.unlicensed_buy_button, new MarketClickListener(this))
						.setNegativeButton(ResourceIds.unlicensed_quit_button, new LicenseFailedClickListener(this))
						.create();
				break;
			default:
				dlg = null;
		}
		return dlg;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Before setup finishes, search and the home button are ignored and only the superclass
		// handles the item.
		if (initialised) {
			if (item.getTitle().equals(getString(ResourceIds.menu_search_title))) {
				onSearchRequested();
			} else if (item.getItemId() == android.R.id.home) {
				// Home button
				if (drawerLayout != null) {
					if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
						drawerLayout.openDrawer(GravityCompat.START);
					} else {
						drawerLayout.closeDrawer(GravityCompat.START);
					}
				}
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		if (drawerToggle != null) {
			drawerToggle.syncState();
		}
	}

	@Override
	public void onRecordBackup(SQLiteDatabase db) {
		Log.i("DB", "Database backup fired");
		// Replaces any earlier backup; onRecordRestore inserts exactly these records.
		backupRecords = readListRecords(db);
		Log.i("DB", "Backed up " + backupRecords.size() + " record(s)");
	}

	@Override
	public void onRecordRestore(SQLiteDatabase db) {
		Log.i("DB", "Database restore fired");
		String sql = "INSERT INTO [MyList] ([Entity], [Location], [Region], [Latitude], [Longitude], [Date], [Time], [Comments]) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
		// Depends on onRecordBackup having filled backupRecords earlier in the same upgrade; each
		// record becomes one INSERT, with the row id left to the table.
		for (int i=0; i<backupRecords.size(); i++) {
			ListRecord rec = (ListRecord)backupRecords.get(i);
			db.execSQL(sql, new Object[] {
					rec.getEntity(), rec.getLocation(), rec.getRegion(), rec.getLatitude(), rec.getLongitude(), rec.getDate(),
					rec.getTime(), rec.getComments() });
		}
		Log.i("DB", "Restored " + backupRecords.size() + " record(s)");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Back from another screen, such as My language: the drawer shows the current settings.
		ListView drawerList = (ListView) findViewById(ViewIds.drawer_list);
		if (drawerList != null) {
			drawerList.setAdapter(new DrawerAdapter(this));
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the flag that onCreate reads back, so a recreated activity skips the install
		// thread.
		outState.putBoolean("IMI", initialised);
		super.onSaveInstanceState(outState);
	}
}

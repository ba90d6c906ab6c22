/*
 * Unpacks the downloaded expansion archive into a folder on external storage, then gives out that
 * folder's path and files. getResourceLocation throws until files exist there, so
 * initialiseResourceLocation must run first. One shared DatabaseHelper serves every query here and
 * in the adapters.
 */
package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DatabaseHelper;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.downloader.LicenseUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Where the downloaded data lives, and the one database of the process.
 */
public class DataUtils {

	/**
	 * Created on first use and then kept for the life of the process.
	 */
	private static DatabaseHelper globalDatabaseHelper;

	/**
	 * The folder the expansion file is downloaded to.
	 */
	public static String getRootLocation(Context context) {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android"
				+ File.separator + "obb" + File.separator + context.getPackageName();
	}

	/**
	 * Unpacks the expansion file, flat, into the resource location; files already there with the
	 * same size are kept.
	 */
	public static void initialiseResourceLocation(Context context) throws IOException {
		// The app_version string resource must hold an integer: 3 gives main.3., then the package
		// name, then .obb.
		String fileName = LicenseUtils.getExpansionFileName(context, true,
				Integer.parseInt(context.getString(R.string.app_version)));
		File folder = getResourceFolder(context);
		folder.mkdirs();
		ZipFile zip = new ZipFile(new File(getRootLocation(context), fileName));
		try {
			byte[] buffer = new byte[8192];
			for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
				ZipEntry entry = entries.nextElement();
				if (entry.isDirectory())
					continue;
				// Only the last part of each entry's name is used. Same-named entries from
				// different folders therefore end up in one file, and the later one overwrites the
				// earlier.
				File target = new File(folder, new File(entry.getName()).getName());
				// A missing file has length 0, so an absent target is written unless the entry is
				// empty. An entry of unknown size (-1) is always written.
				if (target.length() == entry.getSize())
					continue;
				InputStream in = zip.getInputStream(entry);
				OutputStream out = new FileOutputStream(target);
				try {
					// read returns -1 at the end of the entry, which stops the loop.
					for (int n; (n = in.read(buffer)) > 0;)
						out.write(buffer, 0, n);
				} finally {
					out.close();
					in.close();
				}
			}
		} finally {
			zip.close();
		}
	}

	/**
	 * The folder the data is unpacked to; it throws while that holds nothing.
	 */
	public static String getResourceLocation(Context context) throws FileNotFoundException {
		File folder = getResourceFolder(context);
		String[] names = folder.list();
		// list returns null when the folder does not exist, so a missing folder counts as empty.
		if (names == null || names.length == 0)
			throw new FileNotFoundException("No data in " + folder);
		return folder.getAbsolutePath();
	}

	/**
	 * Each data file's name, mapped to the file.
	 */
	public static HashMap<String, File> getDataMap(Context context) throws FileNotFoundException {
		HashMap<String, File> map = new HashMap<String, File>();
		for (File file : new File(getResourceLocation(context)).listFiles())
			map.put(file.getName(), file);
		return map;
	}

	public static synchronized DatabaseHelper getGlobalDatabaseHelper(Context context) {
		// The application context is kept rather than the caller's, so the helper holds no
		// activity.
		if (globalDatabaseHelper == null)
			globalDatabaseHelper = new DatabaseHelper(context.getApplicationContext());
		return globalDatabaseHelper;
	}

	/**
	 * The Master columns of the language the user chose (MyLanguage, English by default).
	 */
	public static LanguageRecord getLanguageRecord(Context context) {
		String language = PreferenceHelper.getPreferences(context).getString("MyLanguage", "English");
		Cursor c = getGlobalDatabaseHelper(context).getDatabase().rawQuery(
				"SELECT NameColumn, TaxonomicFamilyColumn, AlphabeticFamilyColumn FROM Languages WHERE Language = ?",
				new String[] { language });
		try {
			// If no Languages row matches the saved language, the result is null.
			if (!c.moveToFirst())
				return null;
			return new LanguageRecord(c.getString(0), c.getString(1), c.getString(2));
		} finally {
			c.close();
		}
	}

	/**
	 * Writes the user's list to a CSV file, one line per entry.
	 */
	public static void exportMyList(Context context, String path) throws IOException {
		Cursor c = getGlobalDatabaseHelper(context).getDatabase().rawQuery(
				"SELECT Entity, Location, Region, Latitude, Longitude, Date, Time, Comments FROM MyList ORDER BY _id", null);
		// Creates the file at path, or truncates it if it already exists.
		PrintWriter out = new PrintWriter(path, "UTF-8");
		try {
			while (c.moveToNext()) {
				StringBuilder line = new StringBuilder();
				for (int i = 0; i < c.getColumnCount(); i++) {
					String value = c.getString(i);
					// Every field is quoted and inner quotes are doubled, so say "hi" is written
					// as "say ""hi""". A null column becomes "", and no header line is written.
					line.append(i > 0 ? "," : "").append('"')
							.append(value == null ? "" : value.replace("\"", "\"\"")).append('"');
				}
				out.println(line);
			}
		} finally {
			out.close();
			c.close();
		}
	}

	private static File getResourceFolder(Context context) {
		return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_path));
	}
}

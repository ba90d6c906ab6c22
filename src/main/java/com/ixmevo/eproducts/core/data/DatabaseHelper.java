package com.ixmevo.eproducts.core.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.util.DataUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the database from the downloaded data and keeps it open.
 */
public class DatabaseHelper {

	private final Context context;
	private SQLiteDatabase database;
	private OnDatabaseUpgradeListener upgradeListener;

	public DatabaseHelper(Context context) {
		this.context = context;
	}

	public void setOnDatabaseUpgradeListener(OnDatabaseUpgradeListener listener) {
		upgradeListener = listener;
	}

	/**
	 * Copies the database into place when none is installed or the installed one is older (its
	 * user_version). An upgrade backs the user's records up from the old database and restores
	 * them into the new one.
	 */
	public void createDatabase() {
		try {
			install();
		} catch (IOException e) {
			throw new SQLException("Could not install the database: " + e.getMessage(), e);
		}
	}

	public void open() {
		close();
		database = SQLiteDatabase.openDatabase(context.getDatabasePath(context.getString(R.string.database_name)).getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
	}

	public SQLiteDatabase getDatabase() {
		return database;
	}

	private void install() throws IOException {
		String name = context.getString(R.string.database_name);
		File source = new File(DataUtils.getResourceLocation(context), name);
		File target = context.getDatabasePath(name);
		if (!target.exists()) {
			copy(source, target);
			return;
		}
		if (version(target) >= version(source))
			return;
		// The old database is the helper's own while it is backed up, the new one while restored.
		close();
		database = SQLiteDatabase.openDatabase(target.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		if (upgradeListener != null)
			upgradeListener.onRecordBackup(database);
		close();
		SQLiteDatabase.deleteDatabase(target);
		copy(source, target);
		database = SQLiteDatabase.openDatabase(target.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		if (upgradeListener != null)
			upgradeListener.onRecordRestore(database);
	}

	private void close() {
		if (database != null && database.isOpen())
			database.close();
		database = null;
	}

	private static int version(File file) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try {
			return db.getVersion();
		} finally {
			db.close();
		}
	}

	private static void copy(File source, File target) throws IOException {
		target.getParentFile().mkdirs();
		InputStream in = new FileInputStream(source);
		OutputStream out = new FileOutputStream(target);
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally {
			out.close();
			in.close();
		}
	}
}

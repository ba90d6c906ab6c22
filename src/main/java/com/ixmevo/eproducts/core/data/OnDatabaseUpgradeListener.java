package com.ixmevo.eproducts.core.data;

import android.database.sqlite.SQLiteDatabase;

/**
 * Told when an older installed database is replaced, so the user's own rows can be carried over.
 */
public interface OnDatabaseUpgradeListener {

	/**
	 * Called with the old database, before it is replaced.
	 */
	void onRecordBackup(SQLiteDatabase db);

	/**
	 * Called with the new database, once it is in place.
	 */
	void onRecordRestore(SQLiteDatabase db);
}

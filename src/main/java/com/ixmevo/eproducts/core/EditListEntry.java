/*
 * Edits one row of the user's list. onCreate reads the row, joined to its Master tree, and fills
 * the edit fields with it. Save and delete in the options menu each write to the database through
 * the shared helper and then close the screen.
 */
package com.ixmevo.eproducts.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.EditText;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.util.DataUtils;

/**
 * Edits one entry of the user's list, the MyList row whose _id the caller sends as "Index". Save
 * writes the fields back, delete removes the row; either closes the screen.
 */
public class EditListEntry extends ThemeActivity {

	/**
	 * The MyList _id of the entry.
	 */
	int index;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.act_editlistentry_title);
		setContentView(R.layout.edit_list_entry);

		// The caller must send Index. An absent key reads as 0.
		index = getIntent().getExtras().getInt("Index");

		/*
		 * Fill the fields from the entry, with the tree's name in the chosen language.
		 */
		Cursor c = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery(
				"SELECT m." + DataUtils.getLanguageRecord(this).getName()
						+ ", l.Location, l.Latitude, l.Longitude, l.Date, l.Time, l.Comments"
						+ " FROM MyList l INNER JOIN Master m ON m._id = l.Entity WHERE l._id = ?",
				new String[] { String.valueOf(index) });
		// When no row matches, either because the entry is gone or because its Entity has no
		// Master row, every field stays empty. Save would then update nothing.
		if (c.moveToFirst()) {
			text(R.id.EditListEntryNameEditText).setText(c.getString(0));
			text(R.id.EditListEntryLocationEditText).setText(c.getString(1));
			// Latitude and longitude are joined into one field as "lat, long".
			text(R.id.EditListEntryGpsEditText).setText(c.getString(2) + ", " + c.getString(3));
			text(R.id.EditListEntryDateEditText).setText(c.getString(4));
			text(R.id.EditListEntryTimeEditText).setText(c.getString(5));
			text(R.id.EditListEntryCommentsEditText).setText(c.getString(6));
		}
		c.close();
	}

	/**
	 * A shortcut that looks up one of this layout's fields as an EditText.
	 */
	private EditText text(int id) {
		return (EditText) findViewById(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.save_delete, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SQLiteDatabase database = DataUtils.getGlobalDatabaseHelper(this).getDatabase();
		if (item.getItemId() == R.id.menu_save) {
			// Only location, date, time and comments are written back. The name and GPS fields are
			// shown but never saved.
			database.execSQL("UPDATE MyList SET Location = ?, Date = ?, Time = ?, Comments = ? WHERE _id = ?",
					new Object[] { text(R.id.EditListEntryLocationEditText).getText().toString(),
							text(R.id.EditListEntryDateEditText).getText().toString(),
							text(R.id.EditListEntryTimeEditText).getText().toString(),
							text(R.id.EditListEntryCommentsEditText).getText().toString(), index });
			finish();
			return true;
		} else if (item.getItemId() == R.id.menu_cancel) {
			// The delete item of save_delete.
			database.execSQL("DELETE FROM MyList WHERE _id = ?", new Object[] { index });
			finish();
			return true;
		}
		// Every other item, including up, goes to the superclass.
		return super.onOptionsItemSelected(item);
	}
}

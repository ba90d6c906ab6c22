package com.ixmevo.eproducts.core.data;

import android.content.Context;
import android.database.Cursor;

import com.ixmevo.eproducts.core.util.DataUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One item of the Master table: its names and information in the user's language, and the
 * resources (pictures) the Resources table gives it.
 */
public class DataEntity {

	private final Context context;
	private final int id;
	private String name;
	private String information;

	/**
	 * Reads the item with this Master _id, with the columns of the language the user chose.
	 */
	public DataEntity(Context context, int id) {
		this.context = context;
		this.id = id;
		LanguageRecord language = DataUtils.getLanguageRecord(context);
		Cursor c = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery(
				"SELECT " + language.getName() + ", ScientificName, " + language.getTaxonomicFamily()
						+ ", Description FROM Master WHERE _id = ?", new String[] { String.valueOf(id) });
		try {
			if (c.moveToFirst()) {
				name = c.getString(0);
				information = c.getString(1) + "\n" + c.getString(2) + "\n\n" + c.getString(3);
			}
		} finally {
			c.close();
		}
	}

	/**
	 * The common name in the user's language.
	 */
	public String getName() {
		return name;
	}

	/**
	 * The scientific name, the family and the description, one after the other.
	 */
	public String getInformation() {
		return information;
	}

	/**
	 * The file names of this item's resources of this type, in Number order.
	 */
	public List<String> getResourceNames(String type) {
		List<String> names = new ArrayList<String>();
		Cursor c = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery(
				"SELECT Name FROM Resources WHERE Entity = ? AND Type = ? ORDER BY Number",
				new String[] { String.valueOf(id), type });
		try {
			while (c.moveToNext())
				names.add(c.getString(0));
		} finally {
			c.close();
		}
		return names;
	}

	/**
	 * The bytes of this item's resource of this type at this position in Number order (0 is the
	 * first), read from its file in the resource location.
	 */
	public byte[] getResource(String type, int number) throws IOException {
		File file = DataUtils.getDataMap(context).get(getResourceNames(type).get(number));
		byte[] bytes = new byte[(int) file.length()];
		FileInputStream in = new FileInputStream(file);
		try {
			int read = 0;
			for (int n; read < bytes.length && (n = in.read(bytes, read, bytes.length - read)) > 0;)
				read += n;
		} finally {
			in.close();
		}
		return bytes;
	}
}

/*
 * Helpers for activities and lists: showing a managed dialog, reading the ids of checked rows,
 * setting a list preference's summary and showing a short toast.
 */
package com.ixmevo.eproducts.core.util;

import android.app.Activity;
import android.content.Context;
import android.preference.ListPreference;
import android.util.SparseBooleanArray;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class UIUtils {

	/**
	 * Shows the activity's managed dialog with this id (onCreateDialog builds it).
	 */
	@SuppressWarnings("deprecation")
	public static void hackShowDialog(Activity activity, int id) {
		activity.showDialog(id);
	}

	/**
	 * The adapter ids of the list's checked rows.
	 */
	public static long[] getCheckItemIds(ListAdapter adapter, ListView listView) {
		SparseBooleanArray checked = listView.getCheckedItemPositions();
		// A list with no choice mode has no checked positions, which gives an empty array.
		if (checked == null)
			return new long[0];
		int count = 0;
		long[] ids = new long[checked.size()];
		for (int i = 0; i < checked.size(); i++) {
			// Unchecked positions can stay in the array with the value false. {2: true, 5: false,
			// 7: true} gives the ids of rows 2 and 7.
			if (checked.valueAt(i))
				ids[count++] = adapter.getItemId(checked.keyAt(i));
		}
		long[] result = new long[count];
		System.arraycopy(ids, 0, result, 0, count);
		return result;
	}

	/**
	 * Sets the preference's summary to the summary text with the entry shown for this value.
	 */
	public static void setListSummary(ListPreference preference, String value, int summaryResource) {
		int index = preference.findIndexOfValue(value);
		// A value that is not among the preference's values is shown as it is, and the summary
		// resource takes that entry as its one argument.
		CharSequence entry = index >= 0 ? preference.getEntries()[index] : value;
		preference.setSummary(preference.getContext().getString(summaryResource, entry));
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}

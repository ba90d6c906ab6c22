package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;

// SKELETON: issue 3 writes it
public class PinnedGroupListAdapter extends RootListAdapter {

	public PinnedGroupListAdapter(Context context, Cursor cursor, int groupColumn,
			PinnedGroupAdapterLayout integratedLayout, PinnedGroupAdapterLayout groupLayout) {
		super(context, cursor);
	}
}

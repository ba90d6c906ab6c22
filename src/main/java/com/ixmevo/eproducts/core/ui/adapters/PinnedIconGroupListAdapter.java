package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;

// SKELETON: issue 3 writes it
public class PinnedIconGroupListAdapter extends PinnedGroupListAdapter {

	public PinnedIconGroupListAdapter(Context context, Cursor cursor, int iconColumn, int groupColumn, int iconViewId,
			PinnedGroupAdapterLayout integratedLayout, PinnedGroupAdapterLayout groupLayout) {
		super(context, cursor, groupColumn, integratedLayout, groupLayout);
	}
}

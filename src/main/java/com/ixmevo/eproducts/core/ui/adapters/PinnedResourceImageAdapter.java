package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;

// SKELETON: issue 3 writes it
public class PinnedResourceImageAdapter extends PinnedGroupListAdapter {

	public PinnedResourceImageAdapter(Context context, Cursor cursor, int groupColumn, int layoutViewId,
			int imageViewId, int checkViewId, int placeholder, PinnedGroupAdapterLayout integratedLayout,
			PinnedGroupAdapterLayout groupLayout, int imageSize) {
		super(context, cursor, groupColumn, integratedLayout, groupLayout);
	}
}

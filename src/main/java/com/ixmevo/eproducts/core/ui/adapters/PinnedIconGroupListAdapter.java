/*
 * Binds the group list's text columns first and then loads one image per row through loadImage,
 * using the file name in the icon column. iconColumn is a column index, while the layouts name
 * their columns.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ixmevo.eproducts.core.R;

/**
 * A pinned group list whose rows show an icon too: the image file the icon column names, from
 * the resource location, or the placeholder when it names none.
 */
public class PinnedIconGroupListAdapter extends PinnedGroupListAdapter {

	private final int iconColumn;
	private final int iconViewId;

	public PinnedIconGroupListAdapter(Context context, Cursor cursor, int iconColumn, int groupColumn, int iconViewId,
			PinnedGroupAdapterLayout integratedLayout, PinnedGroupAdapterLayout groupLayout) {
		super(context, cursor, groupColumn, integratedLayout, groupLayout);
		this.iconColumn = iconColumn;
		this.iconViewId = iconViewId;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		super.bindView(view, context, cursor);
		// The icon view must exist in both layouts. Any failed load falls back to the placeholder,
		// so a recycled view never keeps the previous row's icon.
		ImageView icon = (ImageView) view.findViewById(iconViewId);
		Bitmap image = loadImage(cursor.getString(iconColumn));
		if (image != null)
			icon.setImageBitmap(image);
		else
			icon.setImageResource(R.drawable.ic_placeholder);
	}
}

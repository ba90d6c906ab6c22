/*
 * Turns each section of the grouped cursor into a single list row. getView moves the shared cursor
 * to the section's first row for the header, then builds one item view per cursor row up to where
 * the next section starts. List positions are section numbers, while checks and listener callbacks
 * use cursor rows.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixmevo.eproducts.core.util.DataUtils;

/**
 * The gallery: each row is a group, its header (the integrated layout) above its items (the
 * group layout), as many to a line as fit the screen. An item shows its first picture scaled to
 * the image size, or the placeholder; a tap on it goes to the item tap listener and, in
 * multiple-choice mode, checks it instead, which goes to the item checked listener.
 */
public class PinnedResourceImageAdapter extends PinnedGroupListAdapter {

	private final int layoutViewId;
	private final int imageViewId;
	private final int checkViewId;
	private final int placeholder;
	private final int imageSize;

	public PinnedResourceImageAdapter(Context context, Cursor cursor, int groupColumn, int layoutViewId,
			int imageViewId, int checkViewId, int placeholder, PinnedGroupAdapterLayout integratedLayout,
			PinnedGroupAdapterLayout groupLayout, int imageSize) {
		super(context, cursor, groupColumn, integratedLayout, groupLayout);
		this.layoutViewId = layoutViewId;
		this.imageViewId = imageViewId;
		this.checkViewId = checkViewId;
		this.placeholder = placeholder;
		this.imageSize = imageSize;
	}

	/**
	 * One row a group.
	 */
	@Override
	public int getCount() {
		// Counting sections makes list position and section number the same, which is why the
		// section methods below only clamp.
		return mDataValid && mCursor != null ? sections.length : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Only the integrated-layout types 0 and 2 are used, and both fall within the base count
		// of 4.
		return multipleChoice ? 2 : 0;
	}

	/**
	 * The rows are not items; their items take the taps.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getPositionForSection(int section) {
		// Clamps the value and otherwise returns it unchanged: section 7 of 5 gives 4. With no
		// sections, min gives -1 and max raises it to 0.
		return Math.max(0, Math.min(section, sections.length - 1));
	}

	@Override
	public int getSectionForPosition(int position) {
		return Math.max(0, Math.min(position, sections.length - 1));
	}

	@Override
	public View getView(int section, View convertView, ViewGroup parent) {
		// convertView is never reused. Each call inflates and fills the whole row again, with
		// every item view.
		LinearLayout row = (LinearLayout) inflater.inflate(integratedLayout.getLayout(multipleChoice), parent, false);
		mCursor.moveToPosition(sectionPositions[section]);
		bindColumns(row, mCursor, integratedLayout);

		// Sets the number of items per line. A 720-pixel screen with imageSize 160 gives 720 / 160
		// = 4, and a screen narrower than one image still gets 1.
		int columns = Math.max(1, mContext.getResources().getDisplayMetrics().widthPixels / imageSize);
		// The last section runs to the end of the cursor.
		int end = section + 1 < sectionPositions.length ? sectionPositions[section + 1] : mCursor.getCount();
		LinearLayout line = null;
		for (int position = sectionPositions[section]; position < end; position++) {
			// A new line begins every columns-th item, counted from the section's first row. With
			// 4 columns, items 0 to 3 share a line and item 4 starts the next.
			if ((position - sectionPositions[section]) % columns == 0) {
				line = new LinearLayout(mContext);
				row.addView(line);
			}
			line.addView(newItemView(section, position, line));
		}
		return row;
	}

	private View newItemView(int section, int position, ViewGroup line) {
		mCursor.moveToPosition(position);
		View item = inflater.inflate(groupLayout.getLayout(multipleChoice), line, false);
		bindColumns(item, mCursor, groupLayout);

		ImageView image = (ImageView) item.findViewById(imageViewId);
		// The bitmap is scaled to imageSize wide with integer division: a 640 x 480 picture at
		// imageSize 160 becomes 160 x 120, and never less than 1 pixel high.
		image.getLayoutParams().width = imageSize;
		image.getLayoutParams().height = imageSize;
		// Items are looked up by the cursor's _id column, which must be present.
		Bitmap bitmap = loadImage(getFirstImageName(mCursor.getLong(mCursor.getColumnIndexOrThrow("_id"))));
		if (bitmap != null)
			image.setImageBitmap(Bitmap.createScaledBitmap(bitmap, imageSize,
					Math.max(1, bitmap.getHeight() * imageSize / bitmap.getWidth()), true));
		else
			image.setImageResource(placeholder);

		CompoundButton check = (CompoundButton) item.findViewById(checkViewId);
		ItemListener listener = new ItemListener(section, position, check);
		if (check != null) {
			// The state is restored before the listener is attached, so setting it reports no
			// change.
			check.setChecked(checkedItems.get(position));
			check.setOnCheckedChangeListener(listener);
		}
		// The view with layoutViewId must exist in the group layout.
		item.findViewById(layoutViewId).setOnClickListener(listener);
		return item;
	}

	/**
	 * The file name of the item's first picture, or null when it has none.
	 */
	private String getFirstImageName(long id) {
		Cursor c = DataUtils.getGlobalDatabaseHelper(mContext).getDatabase().rawQuery(
				"SELECT Name FROM Resources WHERE Entity = ? AND Type = ? ORDER BY Number LIMIT 1",
				new String[] { String.valueOf(id), "Image" });
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	/**
	 * Hands an item's tap or check to the adapter's listeners.
	 */
	private class ItemListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

		private final int section;
		private final int position;
		private final CompoundButton check;

		ItemListener(int section, int position, CompoundButton check) {
			this.section = section;
			this.position = position;
			this.check = check;
		}

		public void onClick(View view) {
			// In multiple-choice mode the toggle reaches onCheckedChanged. An item without a check
			// box still passes its tap on.
			if (multipleChoice && check != null)
				check.toggle();
			else if (itemTapListener != null)
				itemTapListener.itemTapped(section, position);
		}

		public void onCheckedChanged(CompoundButton button, boolean checked) {
			// Recorded by cursor row, so the check survives getView rebuilding the row.
			checkedItems.put(position, checked);
			if (itemCheckedListener != null)
				itemCheckedListener.itemCheckedChanged(section, position, checked);
		}
	}
}

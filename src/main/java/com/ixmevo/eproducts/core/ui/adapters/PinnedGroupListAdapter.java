/*
 * Builds index arrays from a cursor's consecutive group values, linking sections to their first
 * rows and rows to their sections. These arrays drive each row's view type and the fast scroller.
 * A group forms a single section only if its rows are consecutive, so scattered rows give several
 * sections with the same name. The arrays are rebuilt whenever a cursor is swapped in, so
 * isGroupStart, newView and bindView always match the current cursor.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixmevo.eproducts.core.util.DataUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the cursor's rows grouped by a column. A row whose group differs from the row before it
 * shows the group's header too (the integrated layout); the others show the group layout. The
 * groups are the sections of the fast scroller.
 */
public class PinnedGroupListAdapter extends RootListAdapter implements SectionIndexer {

	protected final int groupColumn;
	protected final PinnedGroupAdapterLayout integratedLayout;
	protected final PinnedGroupAdapterLayout groupLayout;

	/**
	 * The group of each section, the first cursor row of each section, and the section of each
	 * cursor row.
	 */
	protected String[] sections = new String[0];
	protected int[] sectionPositions = new int[0];
	protected int[] positionSections = new int[0];

	public PinnedGroupListAdapter(Context context, Cursor cursor, int groupColumn,
			PinnedGroupAdapterLayout integratedLayout, PinnedGroupAdapterLayout groupLayout) {
		super(context, cursor);
		this.groupColumn = groupColumn;
		this.integratedLayout = integratedLayout;
		this.groupLayout = groupLayout;
		buildSections(cursor);
	}

	/**
	 * Walks each row once and starts a section at the first row or wherever the raw group changes.
	 * For groups A, A, B, B, B, C this gives sections [A, B, C], sectionPositions [0, 2, 5] and
	 * positionSections [0, 0, 1, 1, 1, 2]. A null group is listed as an empty name, and a null or
	 * empty cursor leaves every array empty.
	 */
	private void buildSections(Cursor cursor) {
		ArrayList<String> groups = new ArrayList<String>();
		ArrayList<Integer> starts = new ArrayList<Integer>();
		int count = cursor == null ? 0 : cursor.getCount();
		positionSections = new int[count];
		String previous = null;
		for (int i = 0; i < count; i++) {
			cursor.moveToPosition(i);
			String group = cursor.getString(groupColumn);
			if (i == 0 || !TextUtils.equals(group, previous)) {
				groups.add(group == null ? "" : group);
				starts.add(i);
			}
			positionSections[i] = groups.size() - 1;
			previous = group;
		}
		sections = groups.toArray(new String[groups.size()]);
		sectionPositions = new int[starts.size()];
		for (int i = 0; i < sectionPositions.length; i++)
			sectionPositions[i] = starts.get(i);
		if (count > 0)
			cursor.moveToFirst();
	}

	@Override
	public Cursor swapCursor(Cursor newCursor) {
		// Rebuilt before the super call because CursorAdapter's swapCursor notifies the list,
		// which at once asks for view types using these arrays. changeCursor also passes through
		// here.
		buildSections(newCursor);
		return super.swapCursor(newCursor);
	}

	/**
	 * True when the cursor row starts a group.
	 */
	protected boolean isGroupStart(int position) {
		return position == 0 || positionSections[position] != positionSections[position - 1];
	}

	/**
	 * Group starts and other rows, each in its plain and its multiple-choice layout.
	 */
	@Override
	public int getViewTypeCount() {
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		// Gives values 0 to 3, so a group start in multiple-choice mode is 0 + 2 = 2. Matching
		// newView's layout choice stops the list from recycling a header row's view for a plain
		// row.
		return (isGroupStart(position) ? 0 : 1) + (multipleChoice ? 2 : 0);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		PinnedGroupAdapterLayout layout = isGroupStart(cursor.getPosition()) ? integratedLayout : groupLayout;
		return inflater.inflate(layout.getLayout(multipleChoice), parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		bindColumns(view, cursor, isGroupStart(cursor.getPosition()) ? integratedLayout : groupLayout);
	}

	/**
	 * Puts the layout's columns of the cursor's current row into their views.
	 */
	protected void bindColumns(View view, Cursor cursor, PinnedGroupAdapterLayout layout) {
		String[] from = layout.getFrom();
		int[] to = layout.getTo();
		for (int i = 0; i < from.length; i++) {
			// Ids in to that this view lacks are skipped, so one layout can leave out some
			// columns.
			TextView text = (TextView) view.findViewById(to[i]);
			if (text != null)
				text.setText(cursor.getString(cursor.getColumnIndex(from[i])));
		}
	}

	/**
	 * The named image file of the resource location, or null when there is none.
	 */
	protected Bitmap loadImage(String name) {
		// A null or empty name gives null without touching storage. A missing or undecodable file,
		// or an empty data folder (where getResourceLocation throws), also gives null.
		if (TextUtils.isEmpty(name))
			return null;
		try {
			return BitmapFactory.decodeFile(new File(DataUtils.getResourceLocation(mContext), name).getPath());
		} catch (Exception e) {
			return null;
		}
	}

	public Object[] getSections() {
		return sections;
	}

	public int getPositionForSection(int section) {
		// Clamps the section into range, so a request past the end gets the last section's first
		// row. With no rows it gives 0.
		if (sectionPositions.length == 0)
			return 0;
		return sectionPositions[Math.max(0, Math.min(section, sectionPositions.length - 1))];
	}

	public int getSectionForPosition(int position) {
		if (positionSections.length == 0)
			return 0;
		return positionSections[Math.max(0, Math.min(position, positionSections.length - 1))];
	}
}

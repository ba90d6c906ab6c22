/*
 * Holds what every subclass shares. The three listeners are optional: they stay null until set and
 * are checked before each call. The multiple-choice flag is read by subclasses to choose layouts
 * and view types. Changing the mode or clearing the checks calls notifyDataSetChanged, so the
 * visible rows are rebuilt.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.widget.CursorAdapter;

/**
 * The base of the library's list adapters: the listeners they tell of taps, checks and new
 * cursors, and the multiple-choice mode with the items checked in it.
 */
public abstract class RootListAdapter extends CursorAdapter {

	/**
	 * Told of a tap on an item; position is the item's row in the cursor.
	 */
	public interface ItemTapListener {
		void itemTapped(int section, int position);
	}

	/**
	 * Told when an item is checked or unchecked; position is the item's row in the cursor.
	 */
	public interface ItemCheckedListener {
		void itemCheckedChanged(int section, int position, boolean checked);
	}

	/**
	 * Told after the adapter has taken a new cursor, such as a filter's result.
	 */
	public interface CursorChangedListener {
		void cursorChanged();
	}

	protected final LayoutInflater inflater;
	protected ItemTapListener itemTapListener;
	protected ItemCheckedListener itemCheckedListener;
	protected CursorChangedListener cursorChangedListener;
	protected boolean multipleChoice;

	/**
	 * The checked items by cursor row, for the adapters whose own views hold the checks.
	 */
	protected final SparseBooleanArray checkedItems = new SparseBooleanArray();

	public RootListAdapter(Context context, Cursor cursor) {
		// Flags 0 register no content observer and no auto-requery, so new data arrives only
		// through changeCursor or swapCursor.
		super(context, cursor, 0);
		inflater = LayoutInflater.from(context);
	}

	public void setItemTapListener(ItemTapListener listener) {
		itemTapListener = listener;
	}

	public void setItemCheckedListener(ItemCheckedListener listener) {
		itemCheckedListener = listener;
	}

	public void setCursorChangedListener(CursorChangedListener listener) {
		cursorChangedListener = listener;
	}

	/**
	 * Switches to the multiple-choice layouts, or back; the checks start empty either way.
	 */
	public void setMultipleChoice(boolean multipleChoice) {
		this.multipleChoice = multipleChoice;
		clearCheckedItems();
	}

	public boolean isMultipleChoice() {
		return multipleChoice;
	}

	public void clearCheckedItems() {
		checkedItems.clear();
		notifyDataSetChanged();
	}

	/**
	 * Takes the new cursor (closing the old one) and then tells the cursor-changed listener.
	 */
	@Override
	public void changeCursor(Cursor cursor) {
		// The listener runs after the swap, so getCount and any rebuilt sections already reflect
		// the new cursor.
		super.changeCursor(cursor);
		if (cursorChangedListener != null)
			cursorChangedListener.cursorChanged();
	}
}

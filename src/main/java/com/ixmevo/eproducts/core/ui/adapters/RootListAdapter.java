package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

// SKELETON: issue 3 writes it
public abstract class RootListAdapter extends CursorAdapter {

	public interface ItemTapListener {
		void itemTapped(int section, int position);
	}

	public interface ItemCheckedListener {
		void itemCheckedChanged(int section, int position, boolean checked);
	}

	public interface CursorChangedListener {
		void cursorChanged();
	}

	public RootListAdapter(Context context, Cursor cursor) {
		super(context, cursor, 0);
	}

	public void setItemTapListener(ItemTapListener listener) {
	}

	public void setItemCheckedListener(ItemCheckedListener listener) {
	}

	public void setCursorChangedListener(CursorChangedListener listener) {
	}

	public void setMultipleChoice(boolean multipleChoice) {
	}

	public boolean isMultipleChoice() {
		return false;
	}

	public void clearCheckedItems() {
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return null;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
	}
}

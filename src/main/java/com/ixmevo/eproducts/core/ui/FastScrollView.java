/*
 * Finds the AbsListView among its children on every call and passes the fast-scroll settings on to
 * it. The sections come from that list's adapter, so this view stores nothing itself.
 */
package com.ixmevo.eproducts.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Wraps a list and gives it a fast scroller over its adapter's sections (a SectionIndexer).
 */
public class FastScrollView extends FrameLayout {

	public FastScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The list this view wraps.
	 */
	private AbsListView getList() {
		// The first AbsListView child wins, and with none the method returns null.
		for (int i = 0; i < getChildCount(); i++)
			if (getChildAt(i) instanceof AbsListView)
				return (AbsListView) getChildAt(i);
		return null;
	}

	public void setFastScrollEnabled(boolean enabled) {
		getList().setFastScrollEnabled(enabled);
	}

	/**
	 * Shows the scroller all the time rather than only while the list scrolls.
	 */
	public void setAlwaysShow(boolean alwaysShow) {
		getList().setFastScrollAlwaysVisible(alwaysShow);
	}

	/**
	 * With reset, the scroller reads the adapter's sections again now (a new adapter or cursor);
	 * otherwise it does at the adapter's next change.
	 */
	public void updateSections(boolean reset) {
		// Only a BaseAdapter can be told of a change. Any other adapter, or reset set to false,
		// leaves the list untouched.
		if (reset && getList().getAdapter() instanceof BaseAdapter)
			((BaseAdapter) getList().getAdapter()).notifyDataSetChanged();
	}
}

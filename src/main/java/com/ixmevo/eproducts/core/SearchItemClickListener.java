package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.util.UIUtils;

/**
 * SearchItemClickListener is used to handle clicks on a list item.  It will 
 * either display the selected item details or compare two selected items.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The parent activity.
	 */
    final Search search;
    
	/**
	 * Contains the current and last position index selected.
	 */
	private final int[] checkedPositions;

    /**
     * Creates a new onItemClickListener with the given parameters.
     * 
     * @param search
     *            The parent search activity.
     * @param checkedPositions
     *            The current and last position index selected.
     */
	SearchItemClickListener(final Search search, final int[] checkedPositions) {
        this.search = search;
        this.checkedPositions = checkedPositions;
    }

	/**
	 * checkedPositions holds two list positions, and -1 marks an empty slot. In multiple-choice
	 * mode, a pair is collected before the comparison opens.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		/*
		 * Determine which mode we are in, comparison or display simple.
		 */
		if (search.adapter.isMultipleChoice()) {
			/*
			 * Adjust the checked and current positions as required.
			 */
			switch (UIUtils.getCheckItemIds(search.adapter, search.listView).length) {
			// A count of 1 makes this position the first of the pair. Any count other than 1 or 2
			// leaves checkedPositions unchanged.
			case 1:
				checkedPositions[0] = position;
				break;
			case 2:
				checkedPositions[1] = position;
				if (checkedPositions[0] != -1 && checkedPositions[1] != -1) {
					Bundle b = new Bundle();
					b.putIntegerArrayList("Indexes", search.indexes);
					b.putInt("Index1", checkedPositions[0]);
					b.putInt("Index2", checkedPositions[1]);
					Intent i = new Intent(search, DisplayComparison.class);
					i.putExtras(b);
					// Items are unchecked before the slots are reset to -1, because the reset
					// discards the positions these calls need.
					search.listView.setItemChecked(checkedPositions[0], false);
					search.listView.setItemChecked(checkedPositions[1], false);
					checkedPositions[0] = -1;
					checkedPositions[1] = -1;
					search.adapter.clearCheckedItems();
					// The comparison gets the full index list plus both positions. 930 is the
					// request code used for both display screens.
					search.startActivityForResult(i, 930);
				}
				break;
			}
		}
		else {
			/*
			 * If here, then we display a simple view of the selection, with position.
			 */
			final Bundle b = new Bundle();
			// Outside multiple-choice mode, the list position itself is sent as "Index" along with
			// the whole index list.
			b.putIntegerArrayList("Indexes", search.indexes);
			b.putInt("Index", position);
			final Intent i = new Intent(search, Display.class);
			i.putExtras(b);
			search.startActivityForResult(i, 930);
		}			
	}
}

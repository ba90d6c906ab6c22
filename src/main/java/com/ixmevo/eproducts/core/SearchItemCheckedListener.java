package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemCheckedListener;

/**
 * SearchItemCheckedListener is used to handle checks on a list item when in the process 
 * of comparing two items.
 */
class SearchItemCheckedListener implements ItemCheckedListener {
	/**
	 * The parent search activity.
	 */
    final Search search;
    
	/**
	 * Contains the first and second item index checked.
	 */
	private final int[] checkedPositions;

    /**
     * Creates a new itemCheckedListener with the given parameters.
     * 
     * @param search
     *            The parent search activity.
     * @param checkedPositions
     *            The first and second item index checked.
     */
	SearchItemCheckedListener(final Search search, final int[] checkedPositions) {
        this.search = search;
        this.checkedPositions = checkedPositions;
    }

	/**
	 * Here checkedPositions stores item ids, not positions, and -1 marks an empty slot. Checking
	 * the id already held as first does nothing.
	 */
	public void itemCheckedChanged(int position, int itemId, boolean isChecked) {
		/*
		 * Adjust the checked and current positions as required.
		 */
		if (isChecked) {
			/*
			 * If we don't have the first checked position, set it.
			 */
			if (checkedPositions[0] == -1)
				checkedPositions[0] = itemId;
			/*
			 * If we do have the first checked position, set the second.
			 */
			else if (checkedPositions[0] != -1 && itemId != checkedPositions[0]) {
				checkedPositions[1] = itemId;
				/*
				 * As we've got two checked items, display the comparison screen.
				 */
				Bundle b = new Bundle();
				b.putIntegerArrayList("Indexes", search.indexes);
				b.putInt("Index1", checkedPositions[0]);
				b.putInt("Index2", checkedPositions[1]);
				Intent i = new Intent(search, DisplayComparison.class);
				i.putExtras(b);
				// The slots and adapter checks are cleared before the comparison starts, so the
				// next check begins a new pair. The bundle already holds both ids.
				checkedPositions[0] = -1;
				checkedPositions[1] = -1;
				search.adapter.clearCheckedItems();
				search.startActivityForResult(i, 930);
			}
		}
		/*
		 * Handle unchecking a pair.
		 */
		else {
			// Unchecking clears the second slot if it is set, and otherwise the first. The
			// unchecked id is not compared with either slot.
			if (checkedPositions[1] != -1)
				checkedPositions[1] = -1;
			else
				checkedPositions[0] = -1;
		}
	}
}

package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemCheckedListener;

/**
 * ViewListItemCheckedListener is used to handle checks on a list item when in the process
 * of comparing two items.
 */
class ViewListItemCheckedListener implements ItemCheckedListener {
	/**
	 * The parent list activity.
	 */
    final ViewList list;
    
	/**
	 * Contains the first and second item index checked.
	 */
	private final int[] checkedPositions;

    /**
     * Creates a new itemCheckedListener with the given parameters.
     * 
     * @param list
     *            The parent list activity.
     * @param checkedPositions
     *            The first and second item index checked.
     */
	ViewListItemCheckedListener(final ViewList list, final int[] checkedPositions) {
        this.list = list;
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
				b.putIntegerArrayList("Indexes", list.indexes);
				b.putInt("Index1", checkedPositions[0]);
				b.putInt("Index2", checkedPositions[1]);
				Intent i = new Intent(list, DisplayComparison.class);
				i.putExtras(b);
				// The slots and adapter checks are cleared only after the bundle holds both ids,
				// so the next check starts a new pair.
				checkedPositions[0] = -1;
				checkedPositions[1] = -1;
				list.adapter.clearCheckedItems();
				list.startActivityForResult(i, 930);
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

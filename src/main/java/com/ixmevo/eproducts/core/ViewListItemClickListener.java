package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.util.UIUtils;

/**
 * ViewListItemClickListener is used to handle clicks on a list item.  It will 
 * either edit the selected entry or compare two selected items.
 */
class ViewListItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The parent activity.
	 */
    final ViewList list;
    
	/**
	 * Contains the current and last position index selected.
	 */
	private final int[] checkedPositions;

    /**
     * Creates a new onItemClickListener with the given parameters.
     * 
     * @param list
     *            The parent list activity.
     * @param checkedPositions
     *            The current and last position index selected.
     */
	ViewListItemClickListener(final ViewList list, final int[] checkedPositions) {
        this.list = list;
        this.checkedPositions = checkedPositions;
    }

    /**
     * checkedPositions holds two list positions, and -1 marks an empty slot. In multiple-choice
     * mode, a pair is collected before the comparison opens.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		/*
		 * Determine which mode we are in, comparison or edit.
		 */
		if (list.adapter.isMultipleChoice()) {
			/*
			 * Adjust the checked and current positions as required.
			 */
			switch (UIUtils.getCheckItemIds(list.adapter, list.listView).length) {
			// A count of 1 makes this position the first of the pair. Any count other than 1 or 2
			// leaves checkedPositions unchanged.
			case 1:
				checkedPositions[0] = position;
				break;
			case 2:
				checkedPositions[1] = position;
				if (checkedPositions[0] != -1 && checkedPositions[1] != -1) {
					Bundle b = new Bundle();
					b.putIntegerArrayList("Indexes", list.indexes);
					b.putInt("Index1", checkedPositions[0]);
					b.putInt("Index2", checkedPositions[1]);
					Intent i = new Intent(list, DisplayComparison.class);
					i.putExtras(b);
					// Items are unchecked before the slots are reset to -1, because the reset
					// discards the positions these calls need.
					list.listView.setItemChecked(checkedPositions[0], false);
					list.listView.setItemChecked(checkedPositions[1], false);
					checkedPositions[0] = -1;
					checkedPositions[1] = -1;
					list.startActivityForResult(i, 930);
				}
				break;
			}
		}
		else {
	        /*
	         * Open the tapped entry for editing.
	         */
			final Bundle bundle = new Bundle();
			// ids is read by list position and must hold Integer values. ViewListQueryProvider
			// replaces it with each new cursor.
			bundle.putInt("Index", (Integer)list.ids.get(position));
			final Intent intent = new Intent(list.context, EditListEntry.class);
			intent.putExtras(bundle);
			// 911 marks the edit request, separate from 930, which this activity uses to open the
			// comparison.
			list.startActivityForResult(intent, 911);		
		}
	}
}

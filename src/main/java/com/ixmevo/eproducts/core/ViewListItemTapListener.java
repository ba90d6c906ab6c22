package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemTapListener;

/**
 * ViewListItemTapListener is used to handle a tap on a list item when not in
 * the process of comparing two items.  This will result in the tapped list entry
 * being opened for editing.
 */
class ViewListItemTapListener implements ItemTapListener {
	/**
	 * The parent list activity.
	 */
    final ViewList list;

    /**
     * Creates a new itemTapListener with the given parameters.
     * 
     * @param list
     *            The parent list activity.
     */
	ViewListItemTapListener(final ViewList list) {
        this.list = list;
    }

	
	/**
	 * Here itemId, not the position, indexes ids to find the entry id sent as "Index". 911 is the
	 * edit request code.
	 */
	public void itemTapped(int position, int itemId) {
        final Bundle bundle = new Bundle();
        bundle.putInt("Index", (Integer)list.ids.get(itemId));
        final Intent intent = new Intent(list.context, EditListEntry.class);
        intent.putExtras(bundle);
        list.startActivityForResult(intent, 911);		
	}
}

package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemTapListener;

/**
 * SearchItemTapListener is used to handle a tap on a list item when not in
 * the process of comparing two items.  This will result in the tapped item 
 * being displayed in a detail view.
 */
class SearchItemTapListener implements ItemTapListener {
	/**
	 * The parent search activity.
	 */
    final Search search;
    
    /**
     * Creates a new itemTapListener with the given parameters.
     * 
     * @param search
     *            The parent search activity.
     */
	SearchItemTapListener(final Search search) {
        this.search = search;
    }

	
	/**
	 * Unlike SearchItemClickListener, this sends the item id rather than the position as "Index".
	 * It goes with the full index list and request code 930.
	 */
	public void itemTapped(int position, int itemId) {
		final Bundle b = new Bundle();
		b.putIntegerArrayList("Indexes", search.indexes);
		b.putInt("Index", itemId);
		final Intent i = new Intent(search, Display.class);
		i.putExtras(b);
		search.startActivityForResult(i, 930);
	}
}

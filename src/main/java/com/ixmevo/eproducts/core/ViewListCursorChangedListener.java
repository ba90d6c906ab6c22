package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.core.ui.FastScrollView;
import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.CursorChangedListener;

/**
 * ViewListCursorChangedListener is used when the cursor associated with the list 
 * adapter changes.
 */
class ViewListCursorChangedListener implements CursorChangedListener {
    
    /**
     * This is the parent activity.
     */
    final ViewList list;

    /**
     * Contains a reference to the fast scroll view.
     */
    private final FastScrollView fastScrollView;

    /**
     * Creates a new cursor changed listener with the given parameter.
     * 
     * @param list
     *            The parent list activity.
     * @param fastScrollView
     *            The fast scroll view that is being changed.
     */
	ViewListCursorChangedListener(final ViewList list, final FastScrollView fastScrollView) {
        this.list = list;
		this.fastScrollView = fastScrollView;
    }

	/*
     * @see
     * com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.CursorChangedListener#cursorChanged
     * ()
     */
    public void cursorChanged() {
    	// Runs after the adapter's cursor changes. The fast-scroll sections are rebuilt before the
    	// title and display, the reverse of the search screen's order.
    	fastScrollView.updateSections(true);
    	list.updateTitle();
        list.updateDisplay();
    }
}

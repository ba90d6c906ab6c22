package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.core.ui.FastScrollView;
import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.CursorChangedListener;

/**
 * SearchCursorChangedListener is used when the cursor associated with the list 
 * adapter changes.
 */
class SearchCursorChangedListener implements CursorChangedListener {
    
    /**
     * This is the parent activity.
     */
    final Search search;

    /**
     * Contains a reference to the fast scroll view.
     */
    private final FastScrollView fastScrollView;

     /**
     * Creates a new cursor changed listener with the given parameter.
     * 
     * @param search
     *            The parent search activity.
     * @param fastScrollView
     *            The fast scroll view that is being changed.
     */
    SearchCursorChangedListener(final Search search, final FastScrollView fastScrollView) {
        this.search = search;
        this.fastScrollView = fastScrollView;
    }

	/*
     * @see
     * com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.CursorChangedListener#cursorChanged
     * ()
     */
    public void cursorChanged() {
        /*
         * Update the list view components.
         */
        search.updateTitle();
        // Called after the adapter's cursor changes, so the title, the display and the fast-scroll
        // sections all reflect the new rows. The sections are rebuilt last.
        search.updateDisplay();
    	fastScrollView.updateSections(true);
    }
}

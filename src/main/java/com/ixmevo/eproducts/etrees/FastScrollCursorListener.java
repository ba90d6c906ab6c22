package com.ixmevo.eproducts.etrees;

import com.ixmevo.eproducts.core.ui.FastScrollView;
import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter;

/**
 * Refreshes the indexing fast scroll view when the cursor changes, as well to
 * update the view title and empty text.
 */
class FastScrollCursorListener implements RootListAdapter.CursorChangedListener {

    final SearchFragment fragment;
    private final FastScrollView fastScrollView;

    FastScrollCursorListener(SearchFragment fragment, FastScrollView fastScrollView) {
        this.fragment = fragment;
        this.fastScrollView = fastScrollView;
    }

    @Override
    public void cursorChanged() {
        // Runs on every cursor swap, including a swap to an empty result, so the title, empty text
        // and fast-scroll sections all follow the latest query.
        fragment.updateTitle();
        fragment.updateEmptyState();
        fastScrollView.updateSections(true);
    }
}

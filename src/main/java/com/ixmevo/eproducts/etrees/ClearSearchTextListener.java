package com.ixmevo.eproducts.etrees;

import android.view.View;
import android.widget.EditText;

/**
 * Listener used to clear the search text.
 */
class ClearSearchTextListener implements View.OnClickListener {

    final SearchFragment fragment;
    private final EditText searchBox;

    /**
     * Every click empties searchBox. The clicked view is ignored.
     */
    ClearSearchTextListener(SearchFragment fragment, EditText searchBox) {
        this.fragment = fragment;
        this.searchBox = searchBox;
    }

    @Override
    public void onClick(View view) {
        // Clear the textview for search.
        searchBox.setText("");
    }
}

package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;
import android.provider.SearchRecentSuggestions;

/**
 * Positive callback from the dialog to clear the history.
 */
class ClearHistoryDialogListener implements DialogInterface.OnClickListener {

    final SearchFragment fragment;

    ClearHistoryDialogListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int id) {
        // Mode 3 is DATABASE_MODE_QUERIES (1) combined with DATABASE_MODE_2LINES (2). It must
        // equal the mode the suggestions provider was set up with.
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
                fragment.getSherlockActivity(),
                fragment.getString(ResourceIds.search_provider_authority),
                3);
        suggestions.clearHistory();

    }
}

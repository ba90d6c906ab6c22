package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;
import android.content.SearchRecentSuggestionsProvider;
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
        // The mode must equal the one the suggestions provider was set up with.
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
                fragment.getSherlockActivity(),
                fragment.getString(ResourceIds.search_provider_authority),
                SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES
                        | SearchRecentSuggestionsProvider.DATABASE_MODE_2LINES);
        suggestions.clearHistory();

    }
}

package com.ixmevo.eproducts.core;

import android.content.DialogInterface;
import android.content.SearchRecentSuggestionsProvider;
import android.provider.SearchRecentSuggestions;

/**
 * ClearSearchHistoryListener is used to handle clicks on the dialog button that
 * confirms clearing the search history.
 */
class ClearSearchHistoryListener implements DialogInterface.OnClickListener {

	/**
	 * The calling activity.
	 */
	final Search search;
	
    /**
     * Constructs a new clear search history listener.
     */
    ClearSearchHistoryListener(final Search search) {
    	// Holds the activity, which serves as the Context for the suggestions helper and for the
    	// authority string.
    	this.search = search;
    }

    /**
     * Called when the user confirms clearing the search history.  It will 
     * clear the search history.
     * 
     * @param dialog
     *            The dialog that was clicked.
     * @param which
     *            The button that was pressed.
     */
    public void onClick(DialogInterface dialog, int which) {
        /*
         * Clear the recent search suggestions.
         */
    	SearchRecentSuggestions suggestions = new SearchRecentSuggestions(search, search.getString(R.string.search_provider_authority),
    			SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES | SearchRecentSuggestionsProvider.DATABASE_MODE_2LINES);
    	// The authority and mode must match the recent-suggestions provider's own setup. The pressed
    	// button (which) is not checked, so this listener belongs on the confirming button only.
    	suggestions.clearHistory();
    }

}

package com.ixmevo.eproducts.core;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

/**
 * Runs the filtered query for the list adapter. It saves the filter text and the new indexes on
 * the activity, so later clicks index into the current result.
 */
class SearchQueryProvider implements FilterQueryProvider {

	final Search search;
	
    /**
     * Constructor that creates a new query provider.
     */
    SearchQueryProvider(final Search search) {
		this.search = search;
	}

	/*
     * @see
     * android.widget.FilterQueryProvider#runQuery(java.lang.CharSequence)
     */
    public Cursor runQuery(final CharSequence constraint) {
		/*
         * Save the filter state.
         */
		search.filter = constraint.toString();
		/*
		 * Create a new query for the adapter.
		 */
		SearchQueryResult result = search.getQueryCursor(search.filter);
        /*
         * Save the new query parameters.
         */
		search.indexes = result.indexes;
		/*
         * Create new cursor for the list adapter.
         */
        search.stopManagingCursor(search.cursor);
        // The old cursor leaves activity management before it is replaced. The new one is
        // registered so its lifecycle follows the activity.
        search.cursor = result.cursor;
		search.startManagingCursor(search.cursor);
       /*
        *  Return the new cursor object.
        */
       return search.cursor;
	}
}

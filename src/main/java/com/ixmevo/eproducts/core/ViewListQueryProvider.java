package com.ixmevo.eproducts.core;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

/**
 * Runs the filtered query for the list adapter. It saves the filter text on the activity, together
 * with the ids and indexes for the new rows.
 */
class ViewListQueryProvider implements FilterQueryProvider {

	final ViewList list;
	
    /**
     * Constructor that creates a new query provider.
     */
    ViewListQueryProvider(final ViewList list) {
		this.list = list;
	}

	/*
     * @see
     * android.widget.FilterQueryProvider#runQuery(java.lang.CharSequence)
     */
    public Cursor runQuery(final CharSequence constraint) {
		/*
         * Save the filter state.
         */
		list.filter = constraint.toString();
		/*
		 * Create a new query for the adapter.
		 */
		ViewListQueryResult result = list.getQueryCursor(list.filter);
        /*
         * Save the new query parameters.
         */
		list.ids = result.ids;
		// ids and indexes are replaced together from the same result, so both match the rows of
		// the new cursor.
		list.indexes = result.indexes;
		/*
         * Create new cursor for the list adapter.
         */
        list.stopManagingCursor(list.cursor);
        // The old cursor leaves activity management before it is replaced. The new one is
        // registered so its lifecycle follows the activity.
        list.cursor = result.cursor;
		list.startManagingCursor(list.cursor);
       /*
        *  Return the new cursor object.
        */
       return list.cursor;
	}
}

package com.ixmevo.eproducts.etrees;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

/**
 * Provides the results of a query when the filter text changes.
 */
class SearchQueryProvider implements FilterQueryProvider {

    final SearchFragment fragment;

    SearchQueryProvider(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // Remember what is being searched for
        fragment.filter = constraint.toString();
        // Called by the adapter's filter, off the main thread. resultIds and cursor are replaced
        // together so Display's indexes match the new rows.
        SearchResult result = fragment.queryResults(fragment.filter);

        fragment.resultIds = result.indexes;
        fragment.cursor = result.cursor;

        return fragment.cursor;
    }
}

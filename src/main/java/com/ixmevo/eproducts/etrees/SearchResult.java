package com.ixmevo.eproducts.etrees;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Used to return a cursor as well as an arraylist containing the result set indexes
 */
class SearchResult {

    final SearchFragment fragment;
    public Cursor cursor;
    public ArrayList indexes;

    /**
     * SearchQueryProvider copies cursor and indexes into the fragment together, so both must come
     * from the same query.
     */
    public SearchResult(SearchFragment fragment, Cursor cursor, ArrayList indexes) {
        this.fragment = fragment;
        this.cursor = cursor;
        this.indexes = indexes;
    }
}

package com.ixmevo.eproducts.core;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Pairs a query cursor with its indexes list. SearchQueryProvider copies both onto the activity
 * from one result so they stay in step.
 */
class SearchQueryResult {

	final Search search;
	
    /**
     * Contains the query cursor.
     */
    public Cursor cursor; 

    /**
     * Contains the indexes used to process user actions.
     */
    public ArrayList indexes;

    /**
     * Constructor that creates a new query result.
     */
    public  SearchQueryResult(final Search search, final Cursor cursor, final ArrayList indexes) {
    	this.search = search;
        this.cursor = cursor;
        this.indexes = indexes;
    }
}

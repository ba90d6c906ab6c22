package com.ixmevo.eproducts.core;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Carries a cursor with its ids and indexes lists. ViewListQueryProvider copies all three onto the
 * activity from one result, so they describe the same rows.
 */
class ViewListQueryResult {

	final ViewList list;

    /**
     * Contains the query cursor.
     */
    public Cursor cursor; 

    /**
     * Contains the list of ids of the entries displayed in the list.
     */
    public ArrayList ids;

    /**
     * Contains the indexes used to process user actions.
     */
    public ArrayList indexes;

    /**
     * Constructor that creates a new query result.
     */
    public  ViewListQueryResult(final ViewList list, final Cursor cursor, final ArrayList ids, final ArrayList indexes) {
    	this.list = list;
        this.cursor = cursor;
        this.ids = ids;
        this.indexes = indexes;
    }
}

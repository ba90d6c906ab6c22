package com.ixmevo.eproducts.core;

import android.view.View;
import android.widget.EditText;

/**
 * ClearSearchTextListener is used to handle clicks on the 'clear' search button, which
 * will clear the prefilled text on the associated dialog.
 */
class ClearSearchTextListener implements View.OnClickListener {

    /**
     * Contains the search input.
     */
    private final EditText text;

	/**
	 * The calling activity.
	 */
	final Search search;

	
    /**
     * Constructs a new clear search text listener.
     */
    ClearSearchTextListener(final Search search, final EditText text) {
        this.search = search;
        this.text = text;
    }

    /**
     * Called when the user clicks the search 'Clear' text button.
     * 
     * @param view
     *            The clear text button that was clicked.
     */
	public void onClick(final View view) {
		/*
		 * Clear the text field.
		 */
		text.setText("");
		// Only the text field is changed. The clicked view is not used.
		return;
	}
}

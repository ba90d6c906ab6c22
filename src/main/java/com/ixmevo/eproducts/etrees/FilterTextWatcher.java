/*
 * Reacts to each edit of the search box by handing the whole current text to the fragment
 * adapter's filter.
 */
package com.ixmevo.eproducts.etrees;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

/**
 * Filters the search list by the typed text; the clear button shows only while there is text.
 */
class FilterTextWatcher implements TextWatcher {

	final SearchFragment fragment;
	private final Button clearButton;

	FilterTextWatcher(SearchFragment fragment, Button clearButton) {
		this.fragment = fragment;
		this.clearButton = clearButton;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// GONE rather than INVISIBLE, so the hidden button takes no space.
		clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		// Filter.filter runs in the background, so results arrive after the text changes.
		// fragment.adapter must be set before the first edit.
		fragment.adapter.getFilter().filter(s);
	}
}

package com.ixmevo.eproducts.etrees;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

// SKELETON: issue 3 writes it
class FilterTextWatcher implements TextWatcher {

	FilterTextWatcher(SearchFragment fragment, Button clearButton) {
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

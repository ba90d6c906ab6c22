package com.ixmevo.eproducts.core.ui.adapters;

// SKELETON: issue 3 writes it
public class PinnedGroupAdapterLayout {

	public PinnedGroupAdapterLayout(int layout, int multipleChoiceLayout, String[] from, int[] to) {
	}
}

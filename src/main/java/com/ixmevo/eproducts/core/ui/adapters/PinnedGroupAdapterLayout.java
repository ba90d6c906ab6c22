/*
 * A value held by the pinned group adapters, which ask it for a layout whenever they inflate a
 * view and for its column-to-view pairs whenever they bind one.
 */
package com.ixmevo.eproducts.core.ui.adapters;

/**
 * The row layout of a pinned group adapter, with its multiple-choice twin, and which cursor
 * columns (by name) fill which of its views.
 */
public class PinnedGroupAdapterLayout {

	private final int layout;
	private final int multipleChoiceLayout;
	/**
	 * from and to pair by index: from[i] fills the view whose id is to[i]. Both arrays are kept as
	 * given.
	 */
	private final String[] from;
	private final int[] to;

	public PinnedGroupAdapterLayout(int layout, int multipleChoiceLayout, String[] from, int[] to) {
		this.layout = layout;
		this.multipleChoiceLayout = multipleChoiceLayout;
		this.from = from;
		this.to = to;
	}

	/**
	 * The layout for the adapter's mode: the multiple-choice one while items can be checked.
	 */
	public int getLayout(boolean multipleChoice) {
		return multipleChoice ? multipleChoiceLayout : layout;
	}

	public String[] getFrom() {
		return from;
	}

	public int[] getTo() {
		return to;
	}
}

package com.ixmevo.eproducts.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// SKELETON: issue 3 writes it
public class FastScrollView extends FrameLayout {

	public FastScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFastScrollEnabled(boolean enabled) {
	}

	public void setAlwaysShow(boolean alwaysShow) {
	}

	public void updateSections(boolean reset) {
	}
}

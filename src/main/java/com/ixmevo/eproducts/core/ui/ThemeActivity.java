/*
 * Sets the light Sherlock theme with a dark action bar before super.onCreate, because a theme must
 * be in place before the window and its views exist.
 */
package com.ixmevo.eproducts.core.ui;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * The base of the library's screens: a Sherlock activity in the Sherlock theme.
 */
public class ThemeActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(com.actionbarsherlock.R.style.Theme_Sherlock_Light_DarkActionBar);
		super.onCreate(savedInstanceState);
	}
}

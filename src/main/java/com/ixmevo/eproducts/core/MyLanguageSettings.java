package com.ixmevo.eproducts.core;

import android.content.Context;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

// SKELETON: issue 7 writes it
public class MyLanguageSettings extends SherlockPreferenceActivity {

	Context context;
}

package com.ixmevo.eproducts.etrees;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TabHost;

import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.ui.ThemeActivity;

public class HelpActivity extends ThemeActivity  {
	private WebView webView;

	final void showPage(String title, String url) {
		setTitle(title);
		webView.loadUrl(url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Show the Up button in the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		setContentView(LayoutIds.help);

		webView = ((WebView)findViewById(ViewIds.webview1));
		WebSettings s = webView.getSettings();
		s.setBuiltInZoomControls(true);

		TabHost tabs = (TabHost) findViewById(android.R.id.tabhost);
		tabs.setup();

		TabHost.TabSpec spec = tabs.newTabSpec("Tips").setIndicator("Tips", null).setContent(ViewIds.webview1);
		tabs.addTab(spec);

		spec = tabs.newTabSpec("Introduction").setIndicator("Introduction", null).setContent(ViewIds.webview1);
		tabs.addTab(spec);

		spec = tabs.newTabSpec("Apps").setIndicator("Apps", null).setContent(ViewIds.webview1);
		tabs.addTab(spec);

		spec = tabs.newTabSpec("Copyright").setIndicator("Copyright", null).setContent(ViewIds.webview1);
		tabs.addTab(spec);

		spec = tabs.newTabSpec("Acknowledgements").setIndicator("Acknowledgements", null).setContent(ViewIds.webview1);
		tabs.addTab(spec);

		tabs.setOnTabChangedListener(new HelpTabChangeListener(this));
		// The first tab added is already current, and TabHost ignores a change to the current tab;
		// switching to tab 1 and back to 0 makes the listener fire for the first tab.
		tabs.setCurrentTab(1);
		tabs.setCurrentTab(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
				case android.R.id.home:
					// The action-bar Up button closes the help screen.
					finish();
					break;
		}		
		return super.onOptionsItemSelected(item);
	}

}

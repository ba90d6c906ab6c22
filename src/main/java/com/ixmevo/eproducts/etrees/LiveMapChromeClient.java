/*
 * Shows the map page's loading progress in the progress dialog it is given and closes that dialog
 * once the page is fully loaded. It also copies each message the page writes to its JavaScript
 * console into the debug log.
 */
package com.ixmevo.eproducts.etrees;

import android.app.ProgressDialog;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LiveMapChromeClient extends WebChromeClient {
	private final ProgressDialog progressDialog;
	final MyLocationLiveFragment fragment;
	
	LiveMapChromeClient(MyLocationLiveFragment fragment, ProgressDialog progressDialog) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
	}
			
	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		Log.d("MyLocationLiveFragment", consoleMessage.message());
		return super.onConsoleMessage(consoleMessage);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		progressDialog.setProgress(newProgress);
		// WebView reports progress from 0 to 100, so reaching 100 means the page finished loading
		// and the dialog can be dismissed.
		if(newProgress>=100)
		    progressDialog.dismiss();
		
		super.onProgressChanged(view, newProgress);	
	}
	
}

/*
 * Mirrors page-load progress from a WebView into a supplied ProgressDialog, closing it once
 * progress reaches 100. It also copies page console messages to the debug log under a fixed tag.
 */
package com.ixmevo.eproducts.etrees;

import android.app.ProgressDialog;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
	final OfflineMapFragment fragment;
	private final ProgressDialog progressDialog;

	ProgressWebChromeClient(OfflineMapFragment fragment, ProgressDialog progressDialog) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		Log.d("MyLocationOfflineFragment", consoleMessage.message());
		return super.onConsoleMessage(consoleMessage);
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		this.progressDialog.setProgress(progress);
		// Using >= rather than == also closes the dialog if a reported value ever exceeds 100.
		if (progress >= 100)
			this.progressDialog.dismiss();
		super.onProgressChanged(view, progress);
	}
}

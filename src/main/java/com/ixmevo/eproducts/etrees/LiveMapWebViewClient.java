/*
 * Logs failed page loads and dismisses the progress dialog it was given, so a load error does not
 * leave the dialog open over the map.
 */
package com.ixmevo.eproducts.etrees;

import android.app.ProgressDialog;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LiveMapWebViewClient extends WebViewClient {
	
	private final ProgressDialog progressDialog;
	
	LiveMapWebViewClient(MyLocationLiveFragment fragment, ProgressDialog progressDialog) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
	}
	
	final MyLocationLiveFragment fragment;
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Log.d("MyLocationLiveFragment", description);
        progressDialog.dismiss();
		super.onReceivedError(view, errorCode, description, failingUrl);
	}	
}

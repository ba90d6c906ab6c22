/*
 * Hosts an offline map page, read from the app's assets, in a WebView with JavaScript enabled.
 * loadMap runs from onViewCreated. It gives one progress dialog to both a web view client and a
 * chrome client, registers a JavaScript bridge named omap, and loads the page. On first use only,
 * it also shows a help dialog. The save menu item runs getXY() inside the page. Cancel removes the
 * stored location text, sets mode -4 and finishes with result 935.
 */
package com.ixmevo.eproducts.etrees;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.etrees.util.AssetReader;

public class OfflineMapFragment extends com.actionbarsherlock.app.SherlockFragment {
		
	/**
	 * Runs script by loading a javascript: URL; for example, getXY() becomes javascript:getXY();.
	 * getView() is used unchecked here, so this must only run while the view exists.
	 */
	private void runJavascript(String script) {
		String url = String.format("javascript:%s;", script);
	    Log.d("MyLocationOfflineFragment", "Running url: " + url);
	    WebView webView = (WebView)getView().findViewById(ViewIds.map_webview);
	    webView.loadUrl(url);
	}

	public OfflineMapFragment() {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu,
			com.actionbarsherlock.view.MenuInflater inflater) {		
		inflater.inflate(MenuIds.mylocation_offline, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.fragment_mylocation_offline, null);				
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		if(item.getItemId()==ViewIds.menu_save) {
			runJavascript("getXY()");
		}				
		else if(item.getItemId()==ViewIds.menu_cancel) {			
			SharedPreferences.Editor editor = PreferenceHelper.getPreferences(getActivity()).edit();
			editor.putString("Pref_MyLocation", null);
			editor.putInt("MyLocation", -4);
			editor.commit();
			
			getActivity().setResult(935);
			getActivity().finish();
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {		
		loadMap();
		super.onViewCreated(view, savedInstanceState);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public void loadMap()
	{
		if(getView()!=null) {
			
			WebView webView = (WebView) getView().findViewById(ViewIds.map_webview);
			
			// The same dialog goes to both clients below, so either one can dismiss it.
			ProgressDialog progress = new ProgressDialog(getActivity());
			progress.setMessage("Loading, please wait...");
						
			webView.getSettings().setBuiltInZoomControls(true);           
			webView.getSettings().setJavaScriptEnabled(true);  
			
			webView.setWebViewClient(new OfflineMapWebViewClient(this, progress));			
			
			// The bridge is added before the page loads, so the page's script can reach it by the
			// name omap.
			webView.addJavascriptInterface(new MyLocationJsBridge(this), "omap");
						
			webView.setWebChromeClient(new ProgressWebChromeClient(this, progress));
			
			progress.show();
			
			try {
				// The whole HTML file is read from the assets and loaded as UTF-8 with an empty
				// base URL. A read failure is only printed, and the method carries on to the help
				// check.
				webView.loadDataWithBaseURL("", AssetReader.readText(getActivity().getAssets().open("map/omap.html")),
						"text/html", "UTF-8", null);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			// The flag defaults to false, so the help dialog shows on the first map load. Setting
			// the flag below keeps it from showing again.
			if(!PreferenceHelper.getPreferences(this.getActivity()).getBoolean("Pref_MyLocationOffline_Help", false)) {
				new AlertDialog.Builder(this.getActivity())
					.setTitle(ResourceIds.mylocation_help_title)
					.setMessage(ResourceIds.mylocationoffline_help_message)
					.setPositiveButton(android.R.string.ok, null)
					.show();
				
				SharedPreferences.Editor editor = PreferenceHelper.getPreferences(this.getActivity()).edit();
				editor.putBoolean("Pref_MyLocationOffline_Help", true);	
				editor.commit();
			}
		}		
	}	
}

/*
 * Shows a map from the bundled map/gmap.html in a WebView, with a web client and a chrome client
 * sharing one progress dialog, plus a JavaScript bridge named gmap. Menu actions run page
 * functions through runJavascript, open a GPS dialog whose updates go to a LiveLocationListener,
 * or clear the saved location and finish with result 935. A help box is shown on the first map
 * load and a preference flag keeps it from showing again.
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
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.ui.GpsDialog;
import com.ixmevo.eproducts.etrees.util.AssetReader;

public class MyLocationLiveFragment extends SherlockFragment {	
	
	final void runJavascript(String url)
	{
		// Wraps the call as a javascript: URL, for example getLatLng() becomes
		// javascript:getLatLng();. The view must exist, since the WebView is looked up from it.
		url = String.format("javascript:%s;", url);
		Log.d("MyLocationLiveFragment", "Running url: " + url);
		
		WebView web = (WebView) getView().findViewById(ViewIds.map_webview);
		web.loadUrl(url);
	}
	
	private void showGpsDialog() {
		GpsDialog gpsDialog = new GpsDialog(getActivity());

		gpsDialog.setCancelable(true);
		gpsDialog.setGpsUpdateListener(new LiveLocationListener(this));
		gpsDialog.show();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public void loadMap() {
		
		if (getView() == null) {
			// If the view hasn't been set yet,
			// wait for it to be set before loading the map
			return;
		}
		
		WebView mapView = (WebView) getView().findViewById(
				ViewIds.map_webview);

		// One progress dialog is handed to both clients and shown before the page load starts.
		final ProgressDialog progress = new ProgressDialog(getActivity());
		progress.setMessage("Loading, please wait...");

		WebSettings webSettings = mapView.getSettings();
		// JavaScript must be on for the page script and the gmap bridge to run.
		webSettings.setJavaScriptEnabled(true);

		mapView.setWebViewClient(new LiveMapWebViewClient(this, progress));

		// Registered before the page loads so its scripts can reach the bridge under the name
		// gmap.
		mapView.addJavascriptInterface(new LiveMapJsInterface(this), "gmap");

		mapView.setWebChromeClient(new LiveMapChromeClient(this, progress));

		progress.show();
		
		// A failed asset read is only printed, and the method goes on to the help check.
		try {
			mapView.loadDataWithBaseURL("",
					AssetReader.readText(getActivity().getAssets().open(
											"map/gmap.html")),
					"text/html", "UTF-8", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The flag defaults to false, so the help shows on the first load and the stored true
		// suppresses it afterwards.
		if(!PreferenceHelper.getPreferences(getActivity()).getBoolean("Pref_MyLocationLive_Help", false))
		{
			AlertDialog.Builder messageBox = new AlertDialog.Builder(getActivity());
			messageBox.setTitle(ResourceIds.mylocation_help_title);
			messageBox.setMessage(ResourceIds.mylocationlive_help_message);
			messageBox.setPositiveButton(android.R.string.ok, null);		
			messageBox.show();
			PreferenceHelper.getPreferences(getActivity()).edit().putBoolean("Pref_MyLocationLive_Help", true).commit();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(MenuIds.mylocation_live, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.fragment_mylocation_live, null);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == ViewIds.menu_save)
		{
			// The page's getLatLng() is run; loadUrl returns nothing, so any answer has to come
			// back from the page itself.
			runJavascript("getLatLng()");
		}
		else if(item.getItemId() == ViewIds.menu_mylocation)
		{
			showGpsDialog();
		}
		else if(item.getItemId() == ViewIds.menu_cancel)
		{
			// Cancel clears the saved location: Pref_MyLocation becomes null and MyLocation
			// becomes -4, committed before result 935 is returned.
			SharedPreferences.Editor editor = PreferenceHelper.getPreferences(getActivity()).edit();
	    	editor.putString("Pref_MyLocation", null);
	    	editor.putInt("MyLocation", -4);
	    	editor.commit();
	    	
			getActivity().setResult(935);
			getActivity().finish();
		}

		// The super result is returned even for the items handled above.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Loading here, once the view exists, meets loadMap's need for getView().
		loadMap();
	}

}

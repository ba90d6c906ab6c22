/*
 * Called from the live map page's JavaScript with the chosen point. It stores the formatted
 * coordinates with location mode -3, then finishes the host activity with result 935.
 */
package com.ixmevo.eproducts.etrees;

import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.etrees.util.LatLngFormatter;

class LiveMapJsInterface {
		
		final MyLocationLiveFragment fragment;

		LiveMapJsInterface(MyLocationLiveFragment fragment) 	{			
			this.fragment = fragment;
		}
		
		@JavascriptInterface
		public void getLatLng(double latitude, double longitude){
			SharedPreferences.Editor editor = PreferenceHelper.getPreferences(fragment.getActivity()).edit();
			editor.putString("Pref_MyLocation", LatLngFormatter.format(latitude, longitude));
			editor.putInt("MyLocation", -3);
			// commit writes synchronously, so both values are stored before the activity is
			// finished below.
			editor.commit();
			
			fragment.getActivity().setResult(935);
			fragment.getActivity().finish();			
		}		
	}

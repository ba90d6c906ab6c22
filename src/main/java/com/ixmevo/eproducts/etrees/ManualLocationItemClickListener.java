/*
 * Turns a tap on the manual location list into a stored choice. It takes the record at the tapped
 * position, saves its code with mode -1, and finishes the activity with result 935.
 */
package com.ixmevo.eproducts.etrees;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.data.LocationRecord;
import com.ixmevo.eproducts.core.data.PreferenceHelper;

import java.util.ArrayList;

class ManualLocationItemClickListener implements AdapterView.OnItemClickListener {
	
	final ManualLocationFragment fragment; 
		
	private final ArrayList locations;	
	
	ManualLocationItemClickListener(ManualLocationFragment fragment, ArrayList list) {
		this.fragment = fragment;
		locations = list;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int index, long id) {
		// The index matches a displayed row because this list is the one backing the adapter. The
		// cast requires every element to be a LocationRecord.
		LocationRecord location = (LocationRecord)locations.get(index);
		
		SharedPreferences.Editor editor = PreferenceHelper.getPreferences(fragment.getActivity()).edit();
		editor.putString("Pref_MyLocation", location.getCode());
		editor.putInt("MyLocation", -1);
		editor.commit();
		
		fragment.getActivity().setResult(935);
		fragment.getActivity().finish();		
	}
	
	
}

/*
 * Lists the saved locations so the user can pick one by hand. The list is filled from
 * onViewCreated, once the view exists, and the list's own click listener handles a tap. The cancel
 * menu item turns the location off by removing the stored text and setting mode -4. Both a tap and
 * cancel finish the activity with result 935.
 */
package com.ixmevo.eproducts.etrees;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.etrees.util.LocationHelper;

import java.util.ArrayList;

public class ManualLocationFragment extends com.actionbarsherlock.app.SherlockFragment {
	
	public ManualLocationFragment() {		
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
		return inflater.inflate(LayoutIds.fragment_mylocation_manual, null);				
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		if(item.getItemId()==ViewIds.menu_save) {
		}				
		else if(item.getItemId()==ViewIds.menu_cancel) {			
			SharedPreferences.Editor editor = PreferenceHelper.getPreferences(getActivity()).edit();
			// Putting null through SharedPreferences.Editor removes the key, so no stale location
			// text is left behind.
			editor.putString("Pref_MyLocation", null);
			editor.putInt("MyLocation", -4);
			editor.commit();
			
			// This is the same result code the other location pickers here return, so the caller
			// sees one code whichever way the choice was made.
			getActivity().setResult(935);
			getActivity().finish();
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {		
		loadLocations();
		super.onViewCreated(view, savedInstanceState);
	}
	
	public void loadLocations()
	{
		// loadLocations is public and may run when there is no view; in that case it does nothing.
		if(getView()!=null) {
			
			ListView locListView = (ListView) getView().findViewById(ViewIds.location_list);
			// The same list instance goes to the adapter and to the click listener, so a tapped
			// row index picks out the record that row shows.
			ArrayList manualLocations = LocationHelper.getLocations(this.getActivity());				
		    		    
		    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, manualLocations);
		    locListView.setAdapter(adapter);
		    
		    // ListView Item Click Listener
		    locListView.setOnItemClickListener(new ManualLocationItemClickListener(this, manualLocations));
		}		
	}
}

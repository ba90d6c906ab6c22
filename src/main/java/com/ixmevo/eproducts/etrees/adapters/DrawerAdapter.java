/*
 * Supplies the navigation drawer rows from a string array resource. Rows 4 and 5 carry a suffix:
 * the current location mode and the current language. Both suffixes are read from preferences
 * once, in the constructor, so a new adapter is needed before a changed setting shows.
 */
package com.ixmevo.eproducts.etrees.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.etrees.LayoutResources;
import com.ixmevo.eproducts.etrees.util.LocationHelper;

public class DrawerAdapter extends BaseAdapter {
		
	/**
	 * Used whenever MyLanguage is unset or empty.
	 */
	private String language = "English";
	
	private String[] menuItems;
	private LayoutInflater inflater;	
	private String locationLabel;
	
	public DrawerAdapter(Activity mainActivity)		 {
		// With a null or finishing activity no field is set, including menuItems, which getCount
		// reads.
		if(mainActivity!=null && !mainActivity.isFinishing()) {
			menuItems = mainActivity.getResources().getStringArray(LayoutResources.drawer_menu);
			
			inflater = mainActivity.getLayoutInflater();
						
			// -4 off, -3 live map, -2 offline map, -1 and above a chosen location
			int locationMode = PreferenceHelper.getPreferences(mainActivity).getInt("MyLocation", -4);
			// Any value below -4 falls through to the last else and also shows Off. Values of -1
			// and up take their name from the location LocationHelper reports as selected.
			if(locationMode==-4)
				locationLabel = "Off";
			else if(locationMode==-3)
				locationLabel = "Live Map";
			else if(locationMode==-2)
				locationLabel = "Offline Map";
			else if(locationMode>=-1)
				locationLabel = LocationHelper.getSelectedLocation(mainActivity).getName();
			else
				locationLabel = "Off";
			
			String lan = PreferenceHelper.getPreferences(mainActivity).getString("MyLanguage", "");
			if(!TextUtils.isEmpty(lan))
				language = lan;
		}
	}
	
	@Override
	public int getCount() {
		return menuItems.length;
	}

	@Override
	public Object getItem(int position) {
		return menuItems[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		View view;
		
		// For example, with mode -3, row 4 shows its array text followed by " (Live Map)". Row 5
		// shows its text followed by the language in brackets, such as " (English)".
		if(position==4 || position==5) {
			// A new row is inflated on every call, and convertView is not reused.
			view = inflater.inflate(android.R.layout.simple_list_item_1, null);
			TextView textView = (TextView) view.findViewById(android.R.id.text1);
			
			if(position==4)
				textView.setText(menuItems[position] + " (" + locationLabel + ")");
			else if(position==5)
				textView.setText(menuItems[position] + " (" + language + ")");
		}		 
		else
		{
			view = inflater.inflate(android.R.layout.simple_list_item_1, null);
			
			TextView textView = (TextView) view.findViewById(android.R.id.text1);
			textView.setText(menuItems[position]);
		}
		
		return view;
	}
}

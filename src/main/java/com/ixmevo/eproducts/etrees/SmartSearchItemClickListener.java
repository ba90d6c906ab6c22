/*
 * Opens a SearchFragment of type SearchType_Smart for the tapped group, reading the group number
 * from column 1, GroupNumber, of the list's cursor row.
 */
package com.ixmevo.eproducts.etrees;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

class SmartSearchItemClickListener implements AdapterView.OnItemClickListener
{	
	final SmartSearchFragment fragment;
	
	SmartSearchItemClickListener(final SmartSearchFragment smartSearchFragment)
	{
		this.fragment = smartSearchFragment;		
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The adapter item is cast to a Cursor for the tapped row, so its columns follow
		// loadGroups' SELECT.
		Cursor result = (Cursor) parent.getAdapter().getItem(position);		
		
		SearchFragment searchFragment = new SearchFragment();
		Bundle args = new Bundle();				
		args.putString("SearchType", "SearchType_Smart");			
		args.putInt("Group", result.getInt(1));
		searchFragment.setArguments(args);
		
		// Unlike the drawer's replacements, this one is added to the back stack, so Back returns
		// to the smart search.
		fragment.getActivity().getSupportFragmentManager()
				.beginTransaction()
				.replace(ViewIds.main_content, searchFragment)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			    .addToBackStack(null)
				.commit();
	}
}

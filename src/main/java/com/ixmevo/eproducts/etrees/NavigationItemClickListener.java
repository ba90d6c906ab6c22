/*
 * Handles taps on the navigation drawer list by position. Positions 0 to 3 replace the main
 * content with a SearchFragment carrying a SearchType argument or with a SmartSearchFragment; 4
 * opens the location screen for result 935; 5 to 8 open settings, list, synonyms and help; 9 opens
 * an email chooser. The drawer is closed only for positions 0 to 4.
 */
package com.ixmevo.eproducts.etrees;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.MyLanguageSettings;
import com.ixmevo.eproducts.core.ViewList;

class NavigationItemClickListener implements AdapterView.OnItemClickListener
{
	final ETreesActivity activity;
	
	NavigationItemClickListener(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		
		FragmentTransaction transaction = null;
		SearchFragment searchFragment = new SearchFragment();
		Bundle args = new Bundle();
		
		// Any position other than 0 to 9 matches no case and does nothing.
		switch(position)
		{
			case 0:
				args.putString("SearchType", "SearchType_Taxonomic");
				searchFragment.setArguments(args);
				
				// These replacements are not added to the back stack, so Back does not return to
				// the previous content.
				transaction = activity.getSupportFragmentManager().beginTransaction();
				transaction.replace(ViewIds.main_content, searchFragment)
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
				activity.drawerLayout.closeDrawer(Gravity.START);
				break;
				
			case 1:
				// Positions 0 to 2 differ only in the SearchType string the SearchFragment
				// receives.
				args.putString("SearchType", "SearchType_Alphabetic_Family");
				searchFragment.setArguments(args);
				
				transaction = activity.getSupportFragmentManager().beginTransaction();
				transaction.replace(ViewIds.main_content, searchFragment)
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
				activity.drawerLayout.closeDrawer(Gravity.START);
				break;
				
			case 2:
				args.putString("SearchType", "SearchType_Alphabetic_Species");
				searchFragment.setArguments(args);
				
				transaction = activity.getSupportFragmentManager().beginTransaction();
				transaction.replace(ViewIds.main_content, searchFragment)
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
				activity.drawerLayout.closeDrawer(Gravity.START);
				break;
				
			case 3:
				SmartSearchFragment sf = new SmartSearchFragment();
				transaction = activity.getSupportFragmentManager().beginTransaction();
				transaction.replace(ViewIds.main_content, sf)
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
				activity.drawerLayout.closeDrawer(Gravity.START);
				break;
			
			case 4:
				Intent intent = new Intent(activity, MyLocationActivity.class);
				// 935 is also the result code MyLocationLiveFragment sets when its location is
				// cancelled.
				activity.startActivityForResult(intent, 935);	
				activity.drawerLayout.closeDrawer(Gravity.START);
				break;
				
			case 5:
				// Screens started from position 5 onward leave the drawer open.
				Intent settingsIntent = new Intent(activity, MyLanguageSettings.class);
				activity.startActivity(settingsIntent);
				break;
				
			case 6:
				Intent listIntent = new Intent(activity, ViewList.class);
				activity.startActivity(listIntent);
				break;
				
			case 7:
				Intent synonymsIntent = new Intent(activity, ScientificSynonymsActivity.class);
				activity.startActivity(synonymsIntent);
				break;
				
			case 8:
				Intent helpIntent = new Intent(activity, HelpActivity.class);
				// Help is started for a result with code 930, the same code SmartSearchFragment
				// uses for help.
				activity.startActivityForResult(helpIntent, 930);
				break;
				
			case 9:
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Query regarding Android app: eTrees of Southern Africa");
				emailIntent.putExtra(Intent.EXTRA_TEXT, "");
				// message/rfc822 steers the chooser toward email apps; recipient, subject and an
				// empty body are prefilled.
				emailIntent.setType("message/rfc822");						
				activity.startActivity(Intent.createChooser(emailIntent, "Email"));
				break;
		}
	}
}

/*
 * Shows a three-tab screen whose tabs each put a different fragment into one shared placeholder
 * view, and opens on the tab chosen by a stored integer preference. onCreate inflates the layout,
 * builds the tabs, reads the preference, loads the matching fragment and selects its tab. After
 * that, every tab change goes through onTabChanged to showTabFragment, which builds a new fragment
 * and replaces whatever the placeholder held.
 */
package com.ixmevo.eproducts.etrees;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.ixmevo.eproducts.core.data.PreferenceHelper;

public class MyLocationActivity extends SherlockFragmentActivity implements
        TabHost.OnTabChangeListener {

  private TabHost tabHost;

  /**
   * The fragment last placed in the placeholder; it is replaced on every tab change.
   */
  private Fragment currentFragment = null;

  /**
   * Tab tags are the label strings themselves, so the tag is matched against those strings. Each
   * call creates a fresh fragment, so the previous tab's fragment state is not kept. An unknown
   * tag leaves the placeholder unchanged.
   */
  private void showTabFragment(String tag) {
    if (currentFragment != null) {
      currentFragment = null;
    }
    if (tag.equals(getString(ResourceIds.mylocation_tab_live))) {
      currentFragment = new MyLocationLiveFragment();
    } else if (tag.equals(getString(ResourceIds.mylocation_tab_offline))) {
      currentFragment = new OfflineMapFragment();
    } else if (tag.equals(getString(ResourceIds.mylocation_tab_manual))) {
      currentFragment = new ManualLocationFragment();
    }
    if (currentFragment != null) {
      FragmentTransaction transaction = getSupportFragmentManager()
          .beginTransaction();
      transaction.replace(ViewIds.tabplaceholder, currentFragment);
      transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      transaction.commit();
    }
  }

  private void setupTabs() {
    // setup() must run before addTab because this TabHost comes from findViewById rather than a
    // TabActivity. All three tabs use the same placeholder as their content view.
    tabHost.setup();
    tabHost.addTab(tabHost
        .newTabSpec(getString(ResourceIds.mylocation_tab_live))
        .setIndicator(getString(ResourceIds.mylocation_tab_live))
        .setContent(ViewIds.tabplaceholder));
    tabHost.addTab(tabHost
        .newTabSpec(getString(ResourceIds.mylocation_tab_offline))
        .setIndicator(getString(ResourceIds.mylocation_tab_offline))
        .setContent(ViewIds.tabplaceholder));
    tabHost.addTab(tabHost
        .newTabSpec(getString(ResourceIds.mylocation_tab_manual))
        .setIndicator(getString(ResourceIds.mylocation_tab_manual))
        .setContent(ViewIds.tabplaceholder));
    // Registered after the tabs are added. Otherwise adding the first tab, which selects tab 0,
    // would already load a fragment through onTabChanged.
    tabHost.setOnTabChangedListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setContentView(LayoutIds.activity_mylocation);
    tabHost = (TabHost) findViewById(android.R.id.tabhost);
    setupTabs();

    SharedPreferences preferences = PreferenceHelper.getPreferences(this);
    // A missing key gives -4, which lands on the live tab. For example, 0 or 7 open the manual tab
    // and -3 opens the live tab.
    int myLocation = preferences
        .getInt("MyLocation", -4);

    // -2 opens the offline tab, -1 or more the manual tab, anything else the live tab
    if (myLocation == -2) {
      // The explicit load matters for the live tab. Tab 0 is already current after setup, so
      // setCurrentTab(0) fires no change event. For tabs 1 and 2, the change event calls
      // showTabFragment again and replaces this fragment.
      showTabFragment(getString(ResourceIds.mylocation_tab_offline));
      tabHost.setCurrentTab(1);
    } else if (myLocation >= -1) {
      showTabFragment(getString(ResourceIds.mylocation_tab_manual));
      tabHost.setCurrentTab(2);
    } else {
      showTabFragment(getString(ResourceIds.mylocation_tab_live));
      tabHost.setCurrentTab(0);
    }
    // Adding each tab hides the shared placeholder, so it can be left hidden while tab 0 is
    // current. Ending on VISIBLE makes sure it shows.
    FrameLayout placeholder = (FrameLayout) findViewById(ViewIds.tabplaceholder);
    placeholder.setVisibility(View.GONE);
    placeholder.setVisibility(View.VISIBLE);
  }

  @Override
  public void onTabChanged(String tag) {
    showTabFragment(tag);
  }
}

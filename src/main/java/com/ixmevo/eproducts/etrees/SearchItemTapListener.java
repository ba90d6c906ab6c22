/*
 * Opens Display for a tapped search result, passing the fragment's resultIds and the tapped
 * position. The section argument is not used.
 */
package com.ixmevo.eproducts.etrees;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.Display;
import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter;

/**
 * Listener used to display the search details screen when tapped.
 */
class SearchItemTapListener implements RootListAdapter.ItemTapListener {
    final SearchFragment fragment;

    SearchItemTapListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemTapped(int section, int position) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("Indexes", fragment.resultIds);
        bundle.putInt("Index", position);
        Intent intent = new Intent(fragment.getSherlockActivity(), Display.class);

        intent.putExtras(bundle);
        // Request code 930 is the same one the other listeners use, so the request code alone
        // doesn't show which listener started it.
        fragment.startActivityForResult(intent, 930);
    }
}

/*
 * Handles taps on the search result list. In multiple-choice mode it records up to two positions
 * in the shared selectedPositions array and opens DisplayComparison once two are checked.
 * Otherwise it opens Display for the tapped row.
 */
package com.ixmevo.eproducts.etrees;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.Display;
import com.ixmevo.eproducts.core.DisplayComparison;
import com.ixmevo.eproducts.core.util.UIUtils;

/**
 * Listener used to display the search details screen when tapped.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchFragment fragment;
    private final int[] selectedPositions;

    SearchItemClickListener(SearchFragment fragment, int[] selectedPositions) {
        this.fragment = fragment;
        this.selectedPositions = selectedPositions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The mode comes from the fragment's adapter. The switch below acts on how many items
        // UIUtils reports as checked.
        if (fragment.adapter.isMultipleChoice()) {
            int numItemsSelected = UIUtils.getCheckItemIds(fragment.adapter,
                    fragment.listView).length;

            switch (numItemsSelected) {
                // For example, checking row 3 and then row 7 stores 3 while the count is 1 and 7
                // when it reaches 2. That opens the comparison with Index1=3 and Index2=7.
                case 1:
                    selectedPositions[0] = position; //Set the position of instance 0
                    break;
                case 2:
                    selectedPositions[1] = position; //Set the position of instance 1

                    // The comparison opens only if both slots are filled; a slot still at -1 skips
                    // it.
                    if (selectedPositions[0] != -1 && selectedPositions[1] != -1) {
                        Bundle bundle = new Bundle();
                        bundle.putIntegerArrayList("Indexes", fragment.resultIds);
                        bundle.putInt("Index1", selectedPositions[0]);
                        bundle.putInt("Index2", selectedPositions[1]);

                        Intent intent = new Intent(fragment.getSherlockActivity(), DisplayComparison.class);
                        intent.putExtras(bundle);

                        // Uncheck both items before opening the comparison.
                        fragment.listView.setItemChecked(selectedPositions[0], false);
                        fragment.listView.setItemChecked(selectedPositions[1], false);
                        selectedPositions[0] = -1; //Reset the position of instance 0
                        selectedPositions[1] = -1; //Reset the position of instance 1
                        fragment.adapter.clearCheckedItems();
                        fragment.startActivityForResult(intent, 930);
                    }

                    break;
                // Any other count, including 0, leaves both slots as they are.
                default:
                    break;
            }
        } else {

            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("Indexes", fragment.resultIds);
            // The full resultIds list goes along with the tapped list position.
            bundle.putInt("Index", position);
            Intent intent = new Intent(fragment.getSherlockActivity(), Display.class);

            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, 930);
        }
    }
}

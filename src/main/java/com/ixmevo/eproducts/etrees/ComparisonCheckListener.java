package com.ixmevo.eproducts.etrees;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.DisplayComparison;
import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter;

/**
 * Listener that opens the comparison screen once two items are checked.
 */
class ComparisonCheckListener implements RootListAdapter.ItemCheckedListener {

    final SearchFragment fragment;
    private final int[] selectedPositions;

    ComparisonCheckListener(SearchFragment fragment, int[] selectedPositions) {
        this.fragment = fragment;
        this.selectedPositions = selectedPositions;
    }

    @Override
    public void itemCheckedChanged(int section, int position, boolean checked) {
        // Only two items can be selected at a time
        if (checked) {
            // The first check fills slot 0. Checking the position already in slot 0 again is
            // ignored.
            if (selectedPositions[0] == -1) {
                selectedPositions[0] = position;
            } else if (selectedPositions[0] != -1 && position != selectedPositions[0]) {
                selectedPositions[1] = position; //Set the position of instance 1

                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("Indexes", fragment.resultIds);
                bundle.putInt("Index1", selectedPositions[0]);
                bundle.putInt("Index2", selectedPositions[1]);

                Intent intent = new Intent(fragment.getSherlockActivity(), DisplayComparison.class);
                intent.putExtras(bundle);

                // Reset before launching, so the next check after returning starts again at slot
                // 0.
                selectedPositions[0] = -1; //Reset the position of instance 0
                selectedPositions[1] = -1; //Reset the position of instance 1
                fragment.adapter.clearCheckedItems();
                fragment.startActivityForResult(intent, 930);
            }
        } else {
            // An uncheck empties slot 1 if it is filled, otherwise slot 0.
            if (selectedPositions[1] != -1) {
                selectedPositions[1] = -1;
            } else {
                selectedPositions[0] = -1;
            }
        }
    }
}

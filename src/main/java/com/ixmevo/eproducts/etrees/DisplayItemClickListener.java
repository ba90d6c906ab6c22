package com.ixmevo.eproducts.etrees;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.Display;

import java.util.ArrayList;

/**
 * Listener used to display the details screen of the tapped item.
 */
class DisplayItemClickListener implements AdapterView.OnItemClickListener {

    final ScientificSynonymsActivity activity;

    DisplayItemClickListener(ScientificSynonymsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        ArrayList<Integer> ids = new ArrayList<Integer>();
        SimpleCursorAdapter adapter = (SimpleCursorAdapter) parent.getAdapter();
        // Reads column 1 of the cursor's current row as the item index: the list read the tapped
        // row's id just before, which moved the cursor there.
        int index = adapter.getCursor().getInt(1);
        ids.add(index);

        // A one-element list with Index 0 makes Display open on exactly this item.
        bundle.putIntegerArrayList("Indexes", ids);
        bundle.putInt("Index", 0);
        Intent intent = new Intent(activity, Display.class);

        intent.putExtras(bundle);
        // 930 is the same request code the search listeners use when starting Display.
        activity.startActivityForResult(intent, 930);

    }
}

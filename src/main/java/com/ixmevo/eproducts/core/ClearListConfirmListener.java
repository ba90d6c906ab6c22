package com.ixmevo.eproducts.core;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

/**
 * ClearListConfirmListener is used to handle clicks on the button that
 * confirms clearing the user's list.
 */
class ClearListConfirmListener implements DialogInterface.OnClickListener {

    /**
     * The list activity.
     */
    final ViewList list;

    /**
     * Constructs a new clear list confirmation listener.
     * 
     * @param list
     *            The list activity that is associated with this listener.
     */
    ClearListConfirmListener(final ViewList list) {
        this.list = list;
    }

    /**
     * Called when the user confirms clearing the list.  It will delete all
     * entries of the user's list and reload the list view.
     * 
     * @param dialog
     *            The dialog that was clicked.
     * @param which
     *            The button that was pressed.
     */
    public void onClick(DialogInterface dialog, int which) {
        /*
         * Clear the user's list.
         */
    	SQLiteDatabase database = DataUtils.getGlobalDatabaseHelper(list).getDatabase();
    	// Deletes every row of MyList, since there is no WHERE clause. The pressed button is not
    	// checked. If execSQL throws, the toast and the reload are skipped.
    	database.execSQL("DELETE FROM [MyList]");
		UIUtils.showToast(list.context, "Your list was cleared.");
        // Reloading after the delete makes the list view show the emptied table.
        list.loadListView();
    }

}

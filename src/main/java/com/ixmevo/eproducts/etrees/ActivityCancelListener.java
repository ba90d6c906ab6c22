/*
 * When a dialog is cancelled, deletes the activity's data files and then starts the downloader
 * again, in that order.
 */
package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;

class ActivityCancelListener implements DialogInterface.OnCancelListener
{
	final ETreesActivity activity;
	
	ActivityCancelListener(final ETreesActivity activity)
	{
		this.activity = activity;
	}	
	
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.deleteDataFiles();
		activity.launchDownloader();
	}
}

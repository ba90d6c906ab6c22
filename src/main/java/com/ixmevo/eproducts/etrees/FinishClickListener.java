/*
 * Dialog button handler that finishes the activity on any button; the dialog and button index are
 * not read.
 */
package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener
{
	final ETreesActivity activity;
	
	FinishClickListener(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}	
}

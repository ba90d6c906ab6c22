/*
 * Dialog button handler that finishes the activity whatever button was pressed; the dialog and
 * button index are ignored.
 */
package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener
{
	final ETreesActivity activity;
	
	ExitClickListener(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {		
		activity.finish();
	}
}

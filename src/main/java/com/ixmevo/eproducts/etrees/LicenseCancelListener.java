/*
 * On cancel, sets result code 9006 with an IDRE extra saying validation was cancelled, then
 * finishes, so the caller receives that result.
 */
package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;
import android.content.Intent;

class LicenseCancelListener implements DialogInterface.OnCancelListener
{
	final ETreesActivity activity;
	
	LicenseCancelListener(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.setResult(9006, new Intent().putExtra("IDRE", "License validation was cancelled."));
		activity.finish();
	}
}

/*
 * On any button, sets result code 9006 with an IDRE extra saying validation failed, then finishes
 * so the caller receives that result.
 */
package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;
import android.content.Intent;

class LicenseFailedClickListener implements DialogInterface.OnClickListener
{
	final ETreesActivity activity;
	
	LicenseFailedClickListener(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.setResult(9006, new Intent().putExtra("IDRE", "License validation failed."));
        activity.finish();
	}
}

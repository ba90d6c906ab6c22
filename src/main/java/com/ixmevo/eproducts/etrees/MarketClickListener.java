/*
 * Opens the app's store page by package name, then sets result 9006 with a failure IDRE extra and
 * finishes, so the caller sees a failed license while the store page is shown.
 */
package com.ixmevo.eproducts.etrees;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketClickListener implements DialogInterface.OnClickListener
{
	final ETreesActivity activity;
	
	MarketClickListener(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
        activity.setResult(9006, new Intent().putExtra("IDRE", "License validation failed."));
        activity.finish();
	}
}

/*
 * Timer task that runs on the timer's thread and posts a DrawerCloseRunnable to the UI thread,
 * where views may be changed.
 */
package com.ixmevo.eproducts.etrees;

import java.util.TimerTask;

class DrawerCloseTask extends TimerTask
{
	final ETreesActivity activity;
	
	DrawerCloseTask(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	public void run() {
		activity.runOnUiThread(new DrawerCloseRunnable(this));
	}
}

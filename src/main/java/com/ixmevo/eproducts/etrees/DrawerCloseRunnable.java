/*
 * Closes the activity's drawer at the start edge when posted to the UI thread by a
 * DrawerCloseTask.
 */
package com.ixmevo.eproducts.etrees;

import android.view.Gravity;

class DrawerCloseRunnable implements Runnable
{
	final DrawerCloseTask task;
	
	DrawerCloseRunnable(final DrawerCloseTask task)
	{
		this.task = task;
	}
	
	@Override
	public void run() {
		task.activity.drawerLayout.closeDrawer(Gravity.START);
	}
}

/*
 * Background thread that sets up the resource location and the database, then reports through its
 * handler with completed true and either successful and installVerified set, or successful false
 * with the exception message. On success it also marks the activity initialised.
 */
package com.ixmevo.eproducts.etrees;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixmevo.eproducts.core.util.DataUtils;

class ResourceInstallThread extends Thread
{
	final ETreesActivity activity;
	private Handler handler;
	
	public ResourceInstallThread(final ETreesActivity activity, Handler handler) {
		super();
		this.activity = activity;
		this.handler = handler;
	}
	
	public void run()
	{
		Message message = new Message();
		Bundle messageBundle = new Bundle();	
		
		try
		{			
			DataUtils.initialiseResourceLocation(activity);
			
			activity.initDatabase();

			// installVerified is the flag LicenseMessageHandler needs in order to mark the
			// activity installed.
			messageBundle.putBoolean("installVerified", true);
			messageBundle.putBoolean("successful", true);
			activity.initialised = true;
		}
		catch(Exception ex)
		{					
			messageBundle.putBoolean("successful", false);
			messageBundle.putString("error", ex.getMessage());
		}
		
		// Set after the try so both outcomes count as completed; otherwise the handler would
		// ignore the message.
		messageBundle.putBoolean("completed", true);
		message.setData(messageBundle);
		handler.sendMessage(message);
	}
}

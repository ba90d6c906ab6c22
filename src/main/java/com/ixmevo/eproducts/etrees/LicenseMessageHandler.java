/*
 * Handles the completed/successful messages posted by the license and install steps. A successful
 * message with installVerified marks the activity installed; any other completed message stores
 * its error text in the activity and shows dialog 919.
 */
package com.ixmevo.eproducts.etrees;

import android.os.Handler;
import android.os.Message;

import com.ixmevo.eproducts.core.util.UIUtils;

class LicenseMessageHandler extends Handler
{
	final ETreesActivity activity;
	
	LicenseMessageHandler(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message)
	{ 								
		boolean isCompleted = message.getData().getBoolean("completed");
		boolean isSuccessful = message.getData().getBoolean("successful");
		
		// Messages whose completed flag is not true are ignored; a missing boolean reads as false.
		if(isCompleted)
		{
			if(isSuccessful)
			{
				boolean installVerified = message.getData().getBoolean("installVerified");
				
				if(installVerified)
					activity.markInstalled();
				else{
					activity.errorMessage = message.getData().getString("error");
					UIUtils.hackShowDialog(activity, 919);
				}
			}
			else
			{
				activity.errorMessage = message.getData().getString("error");
				UIUtils.hackShowDialog(activity, 919);
			}
		}
	}
}

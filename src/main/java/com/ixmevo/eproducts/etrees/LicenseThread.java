/*
 * Background thread that starts the license check unless the activity is already in STARTING or
 * RUNNING, in which case it posts a success message straight to the activity's licenseHandler.
 * Otherwise it joins the Android ID and the telephony device id into a client string, builds a dlc
 * from a dobf made of the activity's salt, the package name and that string, and stores it and a
 * new LicenseCallback on the activity. It then starts the dlc and calls checkAccess, whose outcome
 * arrives through the callback.
 */
package com.ixmevo.eproducts.etrees;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ixmevo.eproducts.core.lvi.dlc;
import com.ixmevo.eproducts.core.lvi.dobf;

class LicenseThread extends Thread
{
	final ETreesActivity activity;
	private Handler handler;
	
	public LicenseThread(final ETreesActivity activity, Handler handler) {
		super();
		this.activity = activity;
		this.handler = handler;
	}
	
	public void run()
	{
		try
		{			
			switch(activity.state)
			{
				case STARTING:
				case RUNNING:
					{
						Message message = new Message();
						Bundle messageBundle = new Bundle();
						messageBundle.putBoolean("completed", true);
						messageBundle.putBoolean("successful", true);					
						message.setData(messageBundle);
						activity.licenseHandler.sendMessage(message);
					}
					break;
					
				default:
					String appPackageName = activity.getPackageName();
					String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
			    	String imei = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			    	
			    	// Example: ids "a1" and "123" give "a1+123"; a null part appears as the text
			    	// null.
			    	String clientInfo = androidId + "+" + imei;
			    	
			    	activity.xapkInfo = new LicenseCallback(activity);
					activity.downloadState = new dlc(activity, new dobf(activity.obfuscationSalt, appPackageName, clientInfo));
					activity.downloadState.setEPK(activity.licenseKeyParts);
					activity.downloadState.start();
					activity.downloadState.checkAccess(activity.xapkInfo);
					break;
			}			
		}
		catch(Exception ex)
		{					
			// Any exception is reported as a completed, unsuccessful message on the handler passed
			// in, not on activity.licenseHandler.
			Message message = new Message();
			Bundle messageBundle = new Bundle();
			messageBundle.putBoolean("completed", true);
			messageBundle.putBoolean("successful", false);
			messageBundle.putString("error", ex.getMessage());
			message.setData(messageBundle);
			handler.sendMessage(message);
		}		
	}
}

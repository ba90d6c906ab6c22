/*
 * Receives the outcome of the license check through the dlcc callback and turns each outcome into
 * a Message for the activity's licenseHandler. The Bundle always carries completed true and a
 * successful flag; only the application error case adds an error text. The UI work then happens on
 * the handler's thread rather than on the thread that delivered the callback.
 */
package com.ixmevo.eproducts.etrees;

import android.os.Bundle;
import android.os.Message;

import com.ixmevo.eproducts.core.lvi.dlcc;
import com.ixmevo.eproducts.core.util.StringUtils;

class LicenseCallback implements dlcc
{
	final ETreesActivity activity;
	
	LicenseCallback(final ETreesActivity activity)
	{
		this.activity = activity;
	}
	
	public void allow() 
	{
		if (activity.isFinishing()) {
			// Don't update UI if Activity is finishing.
			return;
		}
		
		Message message = new Message();
		Bundle messageBundle = new Bundle();
		messageBundle.putBoolean("completed", true);
		messageBundle.putBoolean("successful", true);					
		message.setData(messageBundle);
		activity.licenseHandler.sendMessage(message);
	}
	
	public void applicationError(dlcc.ApplicationErrorCode errorCode) 
	{
		if (activity.isFinishing()) {
			// Don't update UI if Activity is finishing.
			return;
		}
		
		Message message = new Message();
		Bundle messageBundle = new Bundle();
		messageBundle.putBoolean("completed", true);
		messageBundle.putBoolean("successful", false);
		// The error code is turned into display text here so the handler needs only a string.
		messageBundle.putString("error", StringUtils.getLicenseErrorMessage(errorCode));
		message.setData(messageBundle);
		activity.licenseHandler.sendMessage(message);
	}
	
	public void disallow() 
	{
		if (activity.isFinishing()) {
			// Don't update UI if Activity is finishing.
			return;
		}
		
		Message message = new Message();
		Bundle messageBundle = new Bundle();
		messageBundle.putBoolean("completed", true);
		// No error string is put, so the handler reads null for it.
		messageBundle.putBoolean("successful", false);
		message.setData(messageBundle);
		activity.licenseHandler.sendMessage(message);
	}
}

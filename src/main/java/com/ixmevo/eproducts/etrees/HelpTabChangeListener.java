/*
 * Maps a help tab id to one bundled HTML asset page and asks the HelpActivity to show it under
 * that tab's title.
 */
package com.ixmevo.eproducts.etrees;

import android.widget.TabHost;

class HelpTabChangeListener implements TabHost.OnTabChangeListener
{
	final HelpActivity activity;
	
	HelpTabChangeListener(final HelpActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onTabChanged(String tabId) {
		
		// Matching is exact and case-sensitive, so a tab id outside the five listed shows nothing
		// new; a null tabId would throw here.
		if(tabId.equals("Tips"))
			activity.showPage("Tips", "file:///android_asset/help/etrees.htm");
		else if (tabId.equals("Introduction"))
			activity.showPage("Introduction", "file:///android_asset/help/intro.htm");
		else if (tabId.equals("Apps"))
			activity.showPage("Apps", "file:///android_asset/apps/apps.htm");
		else if (tabId.equals("Copyright"))
			activity.showPage("Copyright", "file:///android_asset/help/copy.htm");
		else if (tabId.equals("Acknowledgements"))
			activity.showPage("Acknowledgements", "file:///android_asset/help/ack.htm");
	}
}

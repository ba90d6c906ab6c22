package com.ixmevo.eproducts.core.lvi;

import android.content.Context;

/**
 * Stand-in for the licence client and the licence server it asks, which can't be had here: every
 * check is refused.
 */
public class dlc implements DownloadState {

	public dlc(Context context, dobf obfuscator) {
	}

	public void setEPK(String[] keyParts) {
	}

	public void start() {
	}

	public void checkAccess(dlcc callback) {
		callback.disallow();
	}
}

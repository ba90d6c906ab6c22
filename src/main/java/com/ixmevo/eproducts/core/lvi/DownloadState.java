/*
 * The callback given to checkAccess gets the result through allow, disallow or applicationError.
 */
package com.ixmevo.eproducts.core.lvi;

/**
 * A licence check of the downloaded product: given the public key, started, then asked.
 */
public interface DownloadState {

	void setEPK(String[] keyParts);

	void start();

	void checkAccess(dlcc callback);
}

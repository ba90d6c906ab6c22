package com.ixmevo.eproducts.core.lvi;

/**
 * Stand-in for the licence client's obfuscator of its cached answers; the stand-in client caches
 * nothing.
 */
public class dobf {

	public dobf(byte[] salt, String applicationId, String deviceId) {
	}
}

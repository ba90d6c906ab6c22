/*
 * Stages of the licensing flow; LicenseThread skips the check when the state is STARTING or
 * RUNNING.
 */
package com.ixmevo.eproducts.etrees;

enum LicensingState 
{
	NONE,
	PREPARE_LICENSING,
	PERFORM_LICENSING,
	STARTING,
	RUNNING
}

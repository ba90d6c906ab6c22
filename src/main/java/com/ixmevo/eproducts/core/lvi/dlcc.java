/*
 * allow and disallow carry the check's verdict. StringUtils.getLicenseErrorMessage turns an
 * ApplicationErrorCode into text for the user.
 */
package com.ixmevo.eproducts.core.lvi;

/**
 * Receives the answer of a licence check.
 */
public interface dlcc {

	/**
	 * Why a check could not be made.
	 */
	enum ApplicationErrorCode {
		INVALID_PACKAGE_NAME,
		NON_MATCHING_UID,
		NOT_MARKET_MANAGED,
		CHECK_IN_PROGRESS,
		INVALID_PUBLIC_KEY,
		MISSING_PERMISSION
	}

	void allow();

	void disallow();

	void applicationError(ApplicationErrorCode errorCode);
}

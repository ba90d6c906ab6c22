/*
 * Small helpers that join strings, compare a CRC with a string resource and turn a licence error
 * code into a message for the user.
 */
package com.ixmevo.eproducts.core.util;

import android.content.Context;

import com.ixmevo.eproducts.core.lvi.dlcc;

import java.util.Collection;

public class StringUtils {

	/**
	 * The parts in order with the separator between each two, e.g. ["a", "b"] and " AND " give
	 * "a AND b".
	 */
	public static String join(Collection<String> parts, String separator) {
		StringBuilder builder = new StringBuilder();
		for (String part : parts) {
			// The separator is added only once the builder holds text, so leading empty parts add
			// none: ["", "b"] gives "b". An empty collection gives "".
			if (builder.length() > 0)
				builder.append(separator);
			builder.append(part);
		}
		return builder.toString();
	}

	/**
	 * True when the string resource holds the given CRC in decimal.
	 */
	public static boolean verifyDexCrc(Context context, int crcResource, long crc) {
		// Long.toString gives plain decimal with no padding, such as 305419896, so the resource
		// must match exactly.
		return context.getString(crcResource).equals(Long.toString(crc));
	}

	/**
	 * The text shown to the user for a licence check that could not be made.
	 */
	public static String getLicenseErrorMessage(dlcc.ApplicationErrorCode errorCode) {
		switch (errorCode) {
			case INVALID_PACKAGE_NAME:
				return "The application package name is invalid.";
			case NON_MATCHING_UID:
				return "The application user id does not match.";
			case NOT_MARKET_MANAGED:
				return "The application is not managed by the store.";
			case CHECK_IN_PROGRESS:
				return "A licence check is already in progress.";
			case INVALID_PUBLIC_KEY:
				return "The licence public key is invalid.";
			case MISSING_PERMISSION:
				return "The application lacks the permission to check its licence.";
			default:
				return "The licence could not be checked: " + errorCode;
		}
	}
}

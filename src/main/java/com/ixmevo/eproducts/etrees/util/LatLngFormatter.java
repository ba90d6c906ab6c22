/*
 * Builds the four-digit location code for a point from whole degrees, padding each part to two
 * digits.
 */
package com.ixmevo.eproducts.etrees.util;

/**
 * The location code of a point: the one-degree square that holds it, as two digits of whole
 * degrees south and two of whole degrees east, e.g. -25.75, 28.19 gives "2528".
 */
public class LatLngFormatter {

	public static String format(double latitude, double longitude) {
		// The int cast drops the fraction toward zero, so -25.75 is negated to 25.75 and then
		// becomes 25.
		return formatLocation((int) -latitude, (int) longitude);
	}

	/**
	 * From whole degrees south and east.
	 */
	public static String formatLocation(int south, int east) {
		return String.format("%02d%02d", south, east);
	}
}

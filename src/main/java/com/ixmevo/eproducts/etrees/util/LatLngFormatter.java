package com.ixmevo.eproducts.etrees.util;

// SKELETON: issue 6 writes it
public class LatLngFormatter {

	public static String format(double latitude, double longitude) {
		return null;
	}

	public static String formatLocation(int latitude, int longitude) {
		return null;
	}
}

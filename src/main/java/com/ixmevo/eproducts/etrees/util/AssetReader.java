package com.ixmevo.eproducts.etrees.util;

import java.io.InputStream;

// SKELETON: issue 6 writes it
public class AssetReader {

	public static String readText(InputStream stream) {
		return null;
	}

	public static String readString(InputStream stream) {
		return null;
	}
}

/*
 * Turns an asset's input stream into text by passing it to FileUtils.readFile and returning the
 * result.
 */
package com.ixmevo.eproducts.etrees.util;

import com.ixmevo.eproducts.core.io.FileUtils;

import java.io.InputStream;

/**
 * Reads a bundled asset's text.
 */
public class AssetReader {

	public static String readText(InputStream stream) {
		return FileUtils.readFile(stream);
	}
}

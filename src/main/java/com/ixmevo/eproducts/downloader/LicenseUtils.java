/*
 * Names expansion files in the store's pattern and checks a downloaded one by its size alone.
 */
package com.ixmevo.eproducts.downloader;

import android.content.Context;

import java.io.File;

public class LicenseUtils {

	/**
	 * The expansion file's name, e.g. main.3.com.example.app.obb.
	 */
	public static String getExpansionFileName(Context context, boolean mainFile, int versionCode) {
		return (mainFile ? "main." : "patch.") + versionCode + "." + context.getPackageName() + ".obb";
	}

	/**
	 * True when the file is in the folder with the expected size. A file of another size is
	 * deleted when deleteOnMismatch is set.
	 */
	public static boolean verify(Context context, String folder, String fileName, long fileSize,
			boolean deleteOnMismatch) {
		File file = new File(folder, fileName);
		// A missing file is never deleted. Only a present file of the wrong size is removed, and
		// only when deleteOnMismatch is set.
		if (!file.exists())
			return false;
		if (file.length() != fileSize) {
			if (deleteOnMismatch)
				file.delete();
			return false;
		}
		return true;
	}
}

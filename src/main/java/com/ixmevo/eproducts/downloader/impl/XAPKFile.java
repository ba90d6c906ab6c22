/*
 * An immutable value. isMain picks the main file over the patch file, the same choice
 * getExpansionFileName makes.
 */
package com.ixmevo.eproducts.downloader.impl;

/**
 * An expansion file the app needs: its name, where it is fetched from, and the version and size
 * it must have.
 */
public class XAPKFile {

	public final String fileName;
	public final String url;
	public final boolean isMain;
	public final int fileVersion;
	public final long fileSize;

	public XAPKFile(String fileName, String url, boolean isMain, int fileVersion, long fileSize) {
		this.fileName = fileName;
		this.url = url;
		this.isMain = isMain;
		this.fileVersion = fileVersion;
		this.fileSize = fileSize;
	}
}

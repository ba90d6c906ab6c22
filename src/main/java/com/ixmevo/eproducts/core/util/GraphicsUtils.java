package com.ixmevo.eproducts.core.util;

import android.graphics.Bitmap;

// SKELETON: issue 4 writes it
public class GraphicsUtils {

	public static Bitmap scaleBitmapOnWidth(byte[] bytes, int offset, int length, int width) {
		return null;
	}

	public static Bitmap scaleBitmapOnWidthNoDecode(byte[] bytes, int width) {
		return null;
	}
}

/*
 * Decodes image bytes and resizes the result to a target width while keeping its shape.
 */
package com.ixmevo.eproducts.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmaps made from image bytes (PNG or JPEG) for the width of the screen.
 */
public class GraphicsUtils {

	/**
	 * Decodes the image in these bytes and scales it to the width, keeping its proportions; null
	 * when the bytes hold no image.
	 */
	public static Bitmap scaleBitmapOnWidth(byte[] bytes, int offset, int length, int width) {
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, offset, length);
		if (bitmap == null)
			return null;
		// An 800 x 600 image at width 400 gives 600 * 400 / 800 = 300. The floor of 1 keeps very
		// wide images visible.
		int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * The same for a whole array of bytes.
	 */
	public static Bitmap scaleBitmapOnWidthNoDecode(byte[] bytes, int width) {
		return scaleBitmapOnWidth(bytes, 0, bytes.length, width);
	}
}

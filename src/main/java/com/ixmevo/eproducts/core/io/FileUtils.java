package com.ixmevo.eproducts.core.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

	/**
	 * Read textual stream into a String.
	 *
	 * @param is
	 *            InputStream reference to retrieve from.
	 * @return Returns what could be read before an error, if any.
	 */
	public static String readFile(InputStream is) {
		// Bytes are decoded with the platform default charset. On an IOException, whatever was
		// read before the error is returned.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		try {
			int read;
			while ((read = is.read(b)) != -1) {
				out.write(b, 0, read);
			}
			out.close();
		} catch (IOException e) {
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		return out.toString();
	}

}

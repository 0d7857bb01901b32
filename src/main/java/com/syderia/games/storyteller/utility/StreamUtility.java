package com.syderia.games.storyteller.utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a raw resource, such as an SQL script, into one String.
 */
public class StreamUtility {

	/**
	 * Reads the whole stream as UTF-8, keeping its line breaks, and closes it.
	 */
	public static String readInputStreamAsString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			copy(in, out);
		} finally {
			in.close();
		}
		// The text is decoded only after all bytes are read, so a multi-byte character split
		// across reads stays whole.
		return out.toString("UTF-8");
	}

	/**
	 * Copies the rest of in to out; closes neither.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		// A read may fill only part of the buffer, so only its n bytes are written.
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1)
			out.write(buf, 0, n);
	}
}

package com.syderia.games.storyteller.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads map files and copies game database files.
 */
public class FileUtility {

	public static String readInputStreamAsString(InputStream in) throws IOException {
		return StreamUtility.readInputStreamAsString(in);
	}

	/**
	 * Copies src over dst, creating dst or replacing what it held.
	 */
	public static void copyFile(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		try {
			// The output is opened inside the first try, so in is still closed if dst cannot be
			// opened.
			OutputStream out = new FileOutputStream(dst);
			try {
				StreamUtility.copy(in, out);
			} finally {
				// A failed copy still closes both streams, but it may leave dst partly written.
				out.close();
			}
		} finally {
			in.close();
		}
	}
}

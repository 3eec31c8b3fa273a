package com.bralevex.sdk.common;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

/**
 * File name and file writing helpers.
 */
public class FileUtils {

	/** Name after the last '/', e.g. "/sdcard/a/b.jpg" gives "b.jpg". */
	public static String getFileName(String filePath) {
		if (StringUtils.isEmpty(filePath))
			return "";
		return filePath.substring(filePath.lastIndexOf('/') + 1);
	}

	/** Extension without the dot, "" when there is none. */
	public static String getFileFormat(String fileName) {
		if (StringUtils.isEmpty(fileName))
			return "";
		int point = fileName.lastIndexOf('.');
		if (point < 0 || point < fileName.lastIndexOf('/'))
			return "";
		return fileName.substring(point + 1);
	}

	/** Writes the text as UTF-8 to the file at filePath, replacing any earlier content. */
	public static void write(Context context, String filePath, String content) throws IOException {
		FileOutputStream fos = new FileOutputStream(filePath);
		try {
			fos.write(content.getBytes("UTF-8"));
		} finally {
			fos.close();
		}
	}

	/** Closes the stream; a failure to close is ignored. */
	public static void closeQuietly(InputStream in) {
		try {
			in.close();
		} catch (IOException e) {
		}
	}
}

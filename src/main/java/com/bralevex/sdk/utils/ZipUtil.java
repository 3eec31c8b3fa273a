package com.bralevex.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip writing.
 */
public class ZipUtil {

	/** Adds a file, or a folder with all it holds, under rootPath in the zip. */
	public static void zipFile(File resFile, ZipOutputStream zipout, String rootPath) throws IOException {
		String name = rootPath + (rootPath.length() == 0 ? "" : File.separator) + resFile.getName();
		if (resFile.isDirectory()) {
			File[] files = resFile.listFiles();
			if (files != null)
				for (File file : files)
					zipFile(file, zipout, name);
			return;
		}
		byte[] buffer = new byte[8192];
		FileInputStream in = new FileInputStream(resFile);
		try {
			zipout.putNextEntry(new ZipEntry(name));
			int n;
			while ((n = in.read(buffer)) != -1)
				zipout.write(buffer, 0, n);
			zipout.closeEntry();
		} finally {
			in.close();
		}
	}
}

/*
 * Accepts only file names ending in lowercase .txt; CrashHandler2 uses it to list stored crash
 * reports.
 */
package com.bralevex.sdk;

import java.io.File;
import java.io.FilenameFilter;

class TxtFilenameFilter implements FilenameFilter {
	final CrashHandler2 crashHandler;

	TxtFilenameFilter(final CrashHandler2 crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public boolean accept(File dir, String filename) {
		return filename.endsWith(".txt");
	}
}

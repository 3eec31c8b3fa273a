package com.bralevex.sdk;

import java.io.File;
import java.io.FilenameFilter;

class TxtFilenameFilter implements FilenameFilter {
	final CrashHandler2 crashHandler;

	TxtFilenameFilter(final CrashHandler2 analysisException) {
		crashHandler = analysisException;
	}

	@Override
	public boolean accept(File dir, String filename) {
		return filename.endsWith(".txt");
	}
}

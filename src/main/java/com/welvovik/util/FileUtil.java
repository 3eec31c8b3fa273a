package com.welvovik.util;

import java.io.File;
import java.io.Serializable;

import android.content.Context;

import com.bralevex.sdk.MyApplication;

/**
 * The modules' name for the object cache that MyApplication keeps; hands every call on to it.
 */
public class FileUtil {

	private static FileUtil instance;

	public static synchronized FileUtil getInstance(Context context) {
		if (instance == null)
			instance = new FileUtil();
		return instance;
	}

	public boolean saveObject(Serializable ser, String file) {
		return MyApplication.getInstance().saveObject(ser, file);
	}

	public Serializable readObject(String file) {
		return MyApplication.getInstance().readObject(file);
	}

	public boolean isReadDataCache(String cachefile) {
		return MyApplication.getInstance().isReadDataCache(cachefile);
	}

	public int clearTypeCacheFolder(File dir, long numDays, String type) {
		return MyApplication.getInstance().clearTypeCacheFolder(dir, numDays, type);
	}
}

package com.bralevex.sdk.utils;

/**
 * Chinese text checks; callers only hold the shared instance.
 */
public class CheckChineseUtil {

	private static final CheckChineseUtil instance = new CheckChineseUtil();

	public static CheckChineseUtil getInstance() {
		return instance;
	}
}

/*
 * Image Parser base that narrows parser's checked exceptions to IOException and defines the
 * IMAGE_PARSE_ERROR code.
 */
package com.bralevex.sdk.network.parse;

import java.io.IOException;

import org.apache.http.HttpEntity;

public abstract class ImageParser extends Parser {
	public static final int IMAGE_PARSE_ERROR = -1002;

	public abstract void parser(HttpEntity txt, Object... userData)
			throws IllegalStateException, IOException;

}

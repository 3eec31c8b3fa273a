package com.bralevex.sdk.common;

import org.apache.http.message.BasicNameValuePair;

/**
 * A request parameter (name and value) of the app's request classes.
 */
public class OuyangNameValuePair extends BasicNameValuePair {
	private static final long serialVersionUID = 1L;

	public OuyangNameValuePair(String name, String value) {
		super(name, value);
	}
}

/*
 * Creates an HTTP listener whose parser is a DefaultJSONParser built around the given
 * IJSONParseOverListener.
 */
package com.bralevex.sdk.network.bridge;

import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;

public class DefaultJSONListener extends HttpListenerAdapter {
	
	public DefaultJSONListener(IJSONParseOverListener listener) {
		setParser(new DefaultJSONParser(listener));
	}
	

}

/*
 * Creates an HTTP listener backed by a MarkedJSONParser, which passes userData through to the
 * marked listener's callbacks.
 */
package com.bralevex.sdk.network.bridge;

import com.bralevex.sdk.network.parse.IMarkedJSONParseOverListener;
import com.bralevex.sdk.network.parse.MarkedJSONParser;

public class MarkedJSONListener extends HttpListenerAdapter {
	public MarkedJSONListener(IMarkedJSONParseOverListener listener) {
		setParser(new MarkedJSONParser(listener));
	}
}

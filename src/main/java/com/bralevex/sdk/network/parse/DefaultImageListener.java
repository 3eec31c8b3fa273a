/*
 * Creates an HTTP listener backed by a DefaultImageParser that decodes responses into bitmaps for
 * the listener.
 */
package com.bralevex.sdk.network.parse;

import com.bralevex.sdk.network.bridge.HttpListenerAdapter;

public class DefaultImageListener extends HttpListenerAdapter {
	public DefaultImageListener(IImageParseOverListener listener) {
		setParser(new DefaultImageParser(listener));
	}
}

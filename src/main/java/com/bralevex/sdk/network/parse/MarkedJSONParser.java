/*
 * DefaultJSONParser variant whose results and errors reach the listener together with userData;
 * both callbacks cast the inherited listener back to the IMarkedJSONParseOverListener type the
 * constructor takes.
 */
package com.bralevex.sdk.network.parse;

import java.util.Map;

public class MarkedJSONParser extends DefaultJSONParser {

	public MarkedJSONParser(IMarkedJSONParseOverListener listener) {
		super(listener);
	}

	@Override
	protected void parseOver(Map<String, JSONDataHolder> map, Object... userData) {
		if (mListener != null) {
			((IMarkedJSONParseOverListener) mListener).onParseOver(map, userData);
		}
	}

	@Override
	public void parserError(int errorCode, String errorMessage, Object... userData) {
		if (mListener != null) {
			((IMarkedJSONParseOverListener) mListener).parserJSONError(errorCode, errorMessage, userData);
		}
	}

}

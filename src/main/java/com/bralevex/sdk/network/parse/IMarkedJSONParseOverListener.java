/*
 * Like the plain JSON parse listener, but each result or error callback also carries userData.
 */
package com.bralevex.sdk.network.parse;

import java.util.Map;

public interface IMarkedJSONParseOverListener extends IJSONListener {
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> resultMap,Object... userData );
	public void parserJSONError(int parserErrorType, String errorMessage,Object... userData);

}

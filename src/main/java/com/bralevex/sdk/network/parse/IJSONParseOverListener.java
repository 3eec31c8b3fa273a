/*
 * Receives a JSON parse result as a map of JSONDataHolder values, or an error.
 */
package com.bralevex.sdk.network.parse;

import java.util.Map;

public interface IJSONParseOverListener extends IJSONListener {
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map);

	public void parserJSONError(int parserErrorType, String errorMessage);

}

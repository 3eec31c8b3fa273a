/*
 * JSON Parser base that narrows parser's exceptions to JSONException, ParseException and
 * IOException and defines the JSON_PARSE_ERROR code.
 */
package com.bralevex.sdk.network.parse;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.json.JSONException;

public abstract class JSONParser extends Parser {
	public static final int JSON_PARSE_ERROR = -1001;

	public abstract void parser(HttpEntity txt, Object... userData)
			throws JSONException, ParseException, IOException;

}

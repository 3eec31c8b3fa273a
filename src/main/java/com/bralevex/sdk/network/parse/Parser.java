/*
 * Root of all parsers: parser consumes an entity, and parserError does nothing unless overridden.
 */
package com.bralevex.sdk.network.parse;

import org.apache.http.HttpEntity;

public abstract class Parser {

	public abstract void parser(HttpEntity txt, Object... userData)
			throws Exception;

	public void parserError(int errorCode, String errorMessage,
			Object... userData) {

	}
}

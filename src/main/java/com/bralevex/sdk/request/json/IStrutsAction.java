package com.bralevex.sdk.request.json;

/**
 * A server call named by its address: prefix followed by action.
 */
public interface IStrutsAction {
	String getPrefix();

	String getAction();
}

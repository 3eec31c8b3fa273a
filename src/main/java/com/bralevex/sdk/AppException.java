package com.bralevex.sdk;

/**
 * An error of the app's own logic, e.g. a reply that cannot be turned into beans.
 */
public class AppException extends Exception {
	private static final long serialVersionUID = 1L;

	public AppException(String message) {
		super(message);
	}

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}
}

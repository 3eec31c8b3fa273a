/*
 * Declares a single callback for implementers to reset their state.
 */
package com.bralevex.sdk.ui.base;

public interface ResultCallback {

	public void resetState();

}

package com.bralevex.sdk.ui.base;

import android.content.Intent;

/**
 * Host of the group's screens that takes a screen's result and goes back to the screen named by
 * the result's "preFragmentId".
 */
public interface OnResultListener {

	public void handleResult(int resultCode, Intent data);
}

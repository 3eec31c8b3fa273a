/*
 * Clears the fragment's exitPending flag whenever a message arrives, which closes the double-press
 * exit window.
 */
package com.bralevex.sdk.ui.base;

import android.os.Handler;
import android.os.Message;

class FragmentHandler extends Handler {
	final FragmentBase fragment;

	FragmentHandler(FragmentBase fragmentBase) {
		fragment = fragmentBase;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		fragment.exitPending = false;
	}
}

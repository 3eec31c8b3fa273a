/*
 * Handler that hides the owning VoiceMsgLoader's progress bar for every message, whatever its what
 * value.
 */
package com.bralevex.sdk.logical.request;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ProgressHideHandler extends Handler{
	final VoiceMsgLoader owner;

	ProgressHideHandler(VoiceMsgLoader loader) {
		this.owner = loader;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.progressBar.setVisibility(View.GONE);;
	}
}

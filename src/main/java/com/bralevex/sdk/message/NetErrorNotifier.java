/*
 * Runnable posted to the UI thread that gives one listener the current network error code from
 * AppConfig, read when it runs.
 */
package com.bralevex.sdk.message;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;

class NetErrorNotifier implements Runnable {
	final MessageQueue queue;
	private final ValueChangeListener listener;

	NetErrorNotifier(MessageQueue messageQueue, ValueChangeListener valueChangeListener) {
		queue = messageQueue;
		listener = valueChangeListener;
	}

	@Override
	public void run() {
		listener.onValueChanged(AppConfig.getInstance().mNetWorkError);
	}
}

/*
 * Runnable that GroupAdapter posts to its Handler, so notifyDataSetChanged runs on that handler's
 * looper.
 */
package com.bralevex.sdk.ui.helpself.adapter;

class NotifyRunnable implements Runnable {
	NotifyRunnable(GroupAdapter adapter) {
		this.adapter = adapter;
	}

	final GroupAdapter adapter;

	@Override
	public void run() {
		adapter.notifyDataSetChanged();
	}
}

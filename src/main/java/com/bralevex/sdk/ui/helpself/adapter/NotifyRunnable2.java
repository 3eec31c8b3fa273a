/*
 * Runnable posted by ContactAdapter.setContacts that refreshes that adapter on the Handler's
 * thread.
 */
package com.bralevex.sdk.ui.helpself.adapter;

class NotifyRunnable2 implements Runnable {

	final ContactAdapter adapter;

	NotifyRunnable2(ContactAdapter adapter) {
		this.adapter = adapter;

	}

	public void run() {
		adapter.notifyDataSetChanged();
	}
}

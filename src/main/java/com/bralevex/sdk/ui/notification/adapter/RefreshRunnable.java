/*
 * Calls notifyDataSetChanged on the adapter when the Handler that setContacts posted it to runs
 * it.
 */
package com.bralevex.sdk.ui.notification.adapter;

class RefreshRunnable implements Runnable{
    final ContactGroupAdapter adapter;

    RefreshRunnable(ContactGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}

/*
 * Calls notifyDataSetChanged on the adapter when the Handler that setContacts posted it to runs
 * it.
 */
package com.bralevex.sdk.ui.notification.adapter;

class ParentRefreshRunnable implements Runnable{
    final ParentGroupAdapter adapter;

    ParentRefreshRunnable(ParentGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}

/*
 * Runnable that calls notifyDataSetChanged on the contact group adapter, so the refresh can be
 * queued and run later.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

class AdapterRefreshTask implements Runnable {
    final ContactGroupAdapter adapter;

    AdapterRefreshTask(final ContactGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}

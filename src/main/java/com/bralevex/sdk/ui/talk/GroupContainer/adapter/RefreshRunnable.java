/*
 * Posted by ContactListAdapter.updateContacts so that the data-set-invalidated notice runs on the
 * handler's thread.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

class RefreshRunnable implements Runnable {

    final ContactListAdapter outerAdapter;

    RefreshRunnable(ContactListAdapter adapter) {
        super();
        outerAdapter = adapter;
    }

    @Override
    public void run() {
        outerAdapter.notifyDataSetInvalidated();
    }
}

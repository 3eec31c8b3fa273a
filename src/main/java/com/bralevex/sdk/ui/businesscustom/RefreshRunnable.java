/*
 * Posted with a 250 ms delay after a grid tap, it sends message 1 to the activity's
 * RefreshHandler.
 */
package com.bralevex.sdk.ui.businesscustom;

class RefreshRunnable implements Runnable {
    final GridItemClickListener listener;

    RefreshRunnable(GridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshHandler.sendEmptyMessage(1);
    }
}

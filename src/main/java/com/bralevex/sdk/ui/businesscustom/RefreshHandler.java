/*
 * Runs the delayed grid refresh on message 1: when no unconfigured items remain it swaps the grid
 * for the all-selected hint, then rebuilds the add tiles from the adapter's current list.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RefreshHandler extends Handler {
    final BusinessCustomActivity activity;

    RefreshHandler(BusinessCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (activity.unconfiguredItems.size() == 0) {
                activity.allSelectedHint.setVisibility(View.VISIBLE);
                activity.gridMenu.setVisibility(View.GONE);
            }
            activity.addMenuAdapter.refresh();
        }
    }
}

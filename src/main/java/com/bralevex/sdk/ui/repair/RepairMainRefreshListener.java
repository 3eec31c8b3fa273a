/*
 * Pull-to-refresh on the device list requests page 1 for the current user, passing the activity's
 * devicePage, deviceHandler and action 2.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairMainRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RepairMainActivity activity;

    RepairMainRefreshListener(RepairMainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onRefresh() {
        activity.requestDevices(activity.devicePage, 1, activity.deviceHandler, 2, MyApplication.getUseID(), false);
    }
}

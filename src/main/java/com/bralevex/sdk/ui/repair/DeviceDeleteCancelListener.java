/*
 * Cancel button for the device delete dialog; its click body is empty, so cancelling sends no
 * request.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class DeviceDeleteCancelListener implements View.OnClickListener {
    final DeviceLongClickListener owner;

    DeviceDeleteCancelListener(DeviceLongClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
    }
}

/*
 * Tab button handler for the activity group. Unless pendingCheck is set, it shows the activity
 * mapped to initialCheckedId; pendingCheck is then cleared in every case, so a set flag suppresses
 * exactly one click.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final AbsRepairActivityGroup host;

    TabClickListener(AbsRepairActivityGroup host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (!host.pendingCheck) {
            host.launchIntent.setClass(host, host.activityClassByButtonId.get(host.initialCheckedId));
            host.showActivityWithFlags(host.launchIntent);
        }
        host.pendingCheck = false;
    }
}

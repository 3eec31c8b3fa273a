/*
 * Handles the exit item. With no bExitIntent configured, it toggles an ExitFromSettings dialog
 * kept on the activity. Otherwise it starts an Intent for that action.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ExitFromSettings;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;

/**
 * 退出Application
 */

class ExitClickListener implements View.OnClickListener{
    final MySetActivity activity;

    ExitClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(MyApplication.getInstance().bExitIntent)) {
            // The first click creates and shows the dialog. Later clicks dismiss it while it is
            // showing and show it again otherwise.
            if (activity.exitHelper == null) {
                activity.exitHelper = new ExitFromSettings(activity.getActivity());
                activity.exitHelper.show();
            } else if (activity.exitHelper.isShowing()) {
                activity.exitHelper.dismiss();
            } else {
                activity.exitHelper.show();
            }
        } else {
            // bExitIntent is used as an Intent action string.
            Intent intent = new Intent(MyApplication.getInstance().bExitIntent);
            activity.startActivity(intent);
        }
    }
}

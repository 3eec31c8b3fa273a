package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 取消点击事件
 */
class GroupCreateSelfFinishListener implements View.OnClickListener {

    final GroupCreateSelf activity;

    GroupCreateSelfFinishListener(GroupCreateSelf activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // After a successful creation, leaving reports the same result as the result handler.
        // Otherwise the screen finishes with no result set.
        if (activity.hasRequestCode) {
            int requestCode = activity.launchIntent.getIntExtra("requestCode", 3);
            activity.launchIntent.putExtra("selfgroup_create", true);
            activity.setResult(requestCode, activity.launchIntent);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}

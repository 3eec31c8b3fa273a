package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 加入黑名单点击事件
 */
class GroupEditStepFourListener implements View.OnClickListener {

    final GroupEditActivity activity;

    GroupEditStepFourListener(GroupEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.imgAddBlack.setVisibility(View.VISIBLE);
        // Uses saveState rather than updateState, with flag 3, then closes the screen.
        activity.groupDbManager.saveState(activity.groupCode, 3);
        activity.finish();
    }
}

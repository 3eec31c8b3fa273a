package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 加为常用联系人点击事件
 */
class GroupEditStepFiveListener implements View.OnClickListener {

    final GroupEditActivity activity;

    GroupEditStepFiveListener(GroupEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.imgAddFriend.setVisibility(View.VISIBLE);
        // Uses saveState rather than updateState, with flag 4, then closes the screen.
        activity.groupDbManager.saveState(activity.groupCode, 4);
        activity.finish();
    }
}

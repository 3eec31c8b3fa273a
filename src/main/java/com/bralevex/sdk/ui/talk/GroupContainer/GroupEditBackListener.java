package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 返回点击事件
 */
class GroupEditBackListener implements View.OnClickListener {

    final GroupEditActivity activity;

    GroupEditBackListener(GroupEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the screen without setting any result.
        activity.finish();
    }

}

package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 返回点击事件
 */
class GroupSearchBackListener implements View.OnClickListener {

    final GroupSearchActivity activity;

    GroupSearchBackListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the screen without setting any result.
        activity.finish();
    }

}

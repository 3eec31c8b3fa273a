/*
 * Forwards a tap on the back button to onBackPressed of the activity that hosts the group screen.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 返回按钮监听入口
 */
class ChildSelfGroupBackListener implements View.OnClickListener {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupBackListener(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.getActivity().onBackPressed();
    }
}

/*
 * Toggles the group member dialog on each tap. The dialog is built on the first tap and kept in
 * the activity's memberDialog field, so later taps reuse that one instance and only switch between
 * shown and dismissed.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 群组对话框 显示/隐藏监听入口
 */
class ChildSelfGroupDialogListener implements View.OnClickListener {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupDialogListener(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.memberDialog == null) {
            activity.memberDialog = new TalkcontainerGroupDialogSelf(activity, activity.getActivity());
            activity.memberDialog.show();
        } else {
            if (activity.memberDialog.isShowing()) {
                activity.memberDialog.dismiss();
            } else {
                activity.memberDialog.show();
            }
        }
    }
}

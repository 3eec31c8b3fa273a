/*
 * Shows the outcome of adding members to a group after dismissing the progress dialog. A what of 0
 * with arg1 equal to 1 refreshes the member list; a what of 0 with any other arg1, and whats 1 and
 * 2, show an alert.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

/**
 * 新增群组人员UI Handler
 */
class ChildSelfGroupAddHandler extends Handler {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupAddHandler(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissDialog();
        switch (msg.what) {
            case 0:// 新增群组人员成功
                if (msg.what == 0 && msg.arg1 == 1) {
                    activity.listView.clickRefresh();
                } else {
                    // msg.obj must be non-null here, because its text becomes the alert message.
                    activity.showAlertDialog(msg.obj.toString());
                }
                break;
            case 1:// 新增群组人员失败
                activity.showAlertDialog("添加群组 人员失败!");
                break;
            case 2:// 新增群组人员解析失败
                activity.showAlertDialog("添加群组 人员解析失败!");
                break;
        }
    }
}

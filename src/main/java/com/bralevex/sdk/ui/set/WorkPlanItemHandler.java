/*
 * Reloads both plan lists from page 1 on message 0 or 1. The two cases make the same requests and
 * differ only in whether the created list or the in-progress list is requested first.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class WorkPlanItemHandler extends Handler {
    final WorkPlanActivity activity;

    WorkPlanItemHandler(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // 加载创建的工作计划列表
            activity.requestCreateList(1, activity.createHandler, 2, "", false, "");
            activity.requestDoingList(1, activity.doingHandler, 2, "", false, "");
            break;
        case 1:
            activity.requestDoingList(1, activity.doingHandler, 2, "", false, "");
            activity.requestCreateList(1, activity.createHandler, 2, "", false, "");
            break;
        }
    }
}

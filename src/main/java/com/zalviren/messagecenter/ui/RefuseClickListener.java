/*
 * Click handler for the refuse button: it shows a progress dialog on the given activity, then
 * sends that activity's current message model through MsgManager with the response "Refuse".
 */
package com.zalviren.messagecenter.ui;

import android.view.View;

/**
 * 拒绝
 */
@SuppressWarnings("ALL")
class RefuseClickListener implements View.OnClickListener {

    final MsgOperationActivity activity;

    RefuseClickListener(MsgOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.displayProgressDialog("处理中...");
        com.zalviren.messagecenter.db.manager.MsgManager.getInstance().sendResponse(activity.msgModel, "Refuse");
    }
}

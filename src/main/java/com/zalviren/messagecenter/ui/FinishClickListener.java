package com.zalviren.messagecenter.ui;

import android.view.View;

/**
 * 结束操作界面
 */
@SuppressWarnings("ALL")
class FinishClickListener implements View.OnClickListener {

    final MsgOperationActivity activity;

    FinishClickListener(MsgOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only closes this screen; no response is sent for the message.
        activity.finish();
    }
}

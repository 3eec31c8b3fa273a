/*
 * Receives operation results for GroupPlanAdapter. It always hides the progress dialog and
 * re-enables the last clicked view first. Codes 1 and 2 show a network failure alert, and code 0
 * with arg1 of 1 shows the message text. Any other code 0 shows a success toast and sends empty
 * message 0 to the adapter's handler.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.os.Message;

class GroupPlanHandler extends Handler {
    final GroupPlanAdapter adapter;

    GroupPlanHandler(GroupPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        adapter.activity.hideProgressDialog();
        adapter.clickedView.setClickable(true);
        switch (msg.what) {
            case 1:
            case 2:
                adapter.activity.displayAlertMessage("操作失败,可能是网络原因!");
                break;
            case 0:
                if (msg.arg1 == 1) {
                    adapter.activity.displayAlertMessage(msg.obj.toString());
                } else {
                    String operation = msg.getData().getString("operation");
                    "".equals(operation);
                    adapter.activity.displayToast("操作成功!");
                    adapter.handler.sendEmptyMessage(0);
                }
                break;
            default:
                break;
        }
    }
}

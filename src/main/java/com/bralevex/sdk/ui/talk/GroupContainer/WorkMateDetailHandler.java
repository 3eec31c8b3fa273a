/*
 * Handles replies to the unbind request. What 0 reports success or the returned error text, while
 * what 1 and 2 both show the same network alert.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class WorkMateDetailHandler extends Handler {
    final MyWorkMateDetailActivity activity;

    WorkMateDetailHandler(MyWorkMateDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Dismissal comes first, so the progress dialog closes on every reply, failures included.
        activity.dismissDialog();
        switch(message.what) {
            case 0: // '\0'
                // On success, a long toast is shown and page 1 is reloaded with action 2.
                if(message.arg1 == 1) {
                    Toast.makeText(activity.getActivity(), "绑定解除成功!", Toast.LENGTH_LONG).show();
                    activity.requestGroups(1, activity.handler, 2, activity.groupCode, false, "");
                } else {
                    // A failed reply must carry its error text in message.obj, which must be
                    // non-null.
                    activity.showAlertDialog(message.obj.toString());
                }
                break;

            case 1: // '\001'
                activity.showAlertDialog("网络状况不好，请稍后再试!");
                break;

            case 2: // '\002'
                activity.showAlertDialog("网络状况不好，请稍后再试!");
                break;
        }
    }
}

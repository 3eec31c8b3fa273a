/*
 * Handles the reply to a quit-group request. On success it shows a message and reports the result
 * to the host activity. On failure it shows the error text from the message object.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.base.FragmentResultHandler;

class QuitGroupHandler extends Handler {
    final MyRelationShipGroupActivity activity;

    QuitGroupHandler(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        // Dismissal runs for every what value, so the progress dialog closes whatever the reply.
        activity.dismissDialog();
        switch(message.what) {
            case 0: // '\0'
                if(message.arg1 == 1) {
                    activity.showMessage("成功退出圈子！");
                    // On success, requestCode "7" and RESULT_OK go to the host activity, which
                    // must implement FragmentResultHandler.
                    activity.intent.putExtra("requestCode", "7");
                    ((FragmentResultHandler)activity.getActivity()).handleResult(Activity.RESULT_OK, activity.intent);
                } else {
                    // A failed reply must carry non-null text in message.obj; its toString becomes
                    // the alert text.
                    activity.showAlertDialog(message.obj.toString());
                }
            default:
                break;
        }
    }
}

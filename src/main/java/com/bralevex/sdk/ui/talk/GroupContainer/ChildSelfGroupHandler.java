/*
 * Reports the result of a group operation to the host after dismissing the progress dialog. A what
 * of 0 with arg1 equal to 1 puts requestCode "3" on the shared resultIntent and passes it as
 * RESULT_OK to the host, which must implement FragmentResultHandler or the cast fails. Every other
 * handled case shows an alert.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.base.FragmentResultHandler;

/**
 * 群组操作结果UI Handler
 */
class ChildSelfGroupHandler extends Handler {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupHandler(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissDialog();
        switch (msg.what) {
            case 0:
                if (msg.what == 0 && msg.arg1 == 1) {
                    activity.resultIntent.putExtra("requestCode", "3");
                    ((FragmentResultHandler) activity.getActivity()).handleResult(Activity.RESULT_OK, activity.resultIntent);
                } else {
                    activity.showAlertDialog(msg.obj.toString());
                }
                break;
            case 1:
                // msg.obj must be non-null here, since its text is shown.
                activity.showAlertDialog(msg.obj.toString());
                break;
            case 2:
                activity.showAlertDialog("网络状况不好，请稍后再试!");
                break;
        }
    }
}

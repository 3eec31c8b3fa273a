package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.base.FragmentResultHandler;

class JoinGroupResultHandler extends Handler {

    final FindFriendsActivity activity;

    JoinGroupResultHandler(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog is dismissed for every message, including unknown codes.
        activity.dismissDialog();
        switch (msg.what) {
            case 0:
                // An arg1 of 0 means the join was refused, and obj holds the text to show.
                if (msg.arg1 == 0) {
                    activity.showAlertDialog(msg.obj.toString());
                } else {
                    activity.showMessage("加入圈子成功！");
                    // The requestCode is put as the String "7". The host must implement
                    // FragmentResultHandler, or the cast throws.
                    activity.forwardIntent.putExtra("requestCode", "7");
                    FragmentResultHandler activityGroup = (FragmentResultHandler) activity.getActivity();
                    activityGroup.handleResult(Activity.RESULT_OK, activity.forwardIntent);
                }

                break;
            case 1:
                activity.showAlertDialog(msg.obj.toString());
                break;
            case 2:
                // A network failure here shows a dialog rather than a showMessage notice.
                activity.showAlertDialog("网络状况不好，请稍后再试!");
                break;
            default:
                break;
        }
    }
}

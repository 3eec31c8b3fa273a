package com.bralevex.sdk.ui.talk.GroupContainer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

@SuppressLint("HandlerLeak")
class CreateGroupResultHandler extends Handler {

    final FindFriendsActivity activity;

    CreateGroupResultHandler(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog is dismissed for every message, including unknown codes.
        activity.dismissDialog();
        switch (msg.what) {
            case 0:
                // An arg1 of 0 means the request was refused, and obj holds the text to show.
                if (msg.arg1 == 0) {
                    activity.showAlertDialog(msg.obj.toString());
                } else {
                    activity.showMessage("创建圈子成功！");
// 清空输入框
                    activity.searchInput.setText("");
                    // Both the hot and the new lists are reloaded from page 1 after a successful
                    // creation.
                    activity.requestHotFriends(1, activity.hotHandler, 2, "0", false,
                            "");
                    activity.requestNewList(1, activity.newHandler, 2, "0", false, "");
                    Bundle bundle = new Bundle();
                    bundle.putString("create", "create");
                    MyRelationShipGroupActivity mygroup = new MyRelationShipGroupActivity();
                    mygroup.setArguments(bundle);

                    // The host activity must be an AbsActivityGroup, or this cast throws. Slot 0
                    // is replaced with the group list.
                    AbsActivityGroup activityGroup = (AbsActivityGroup) activity.getActivity();
                    activityGroup.handleFragmentResult(0, mygroup);
                }

                break;
            case 1:
                activity.showAlertDialog(msg.obj.toString());
                break;
            case 2:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            default:
                break;
        }
    }
}

package com.bralevex.sdk.ui.talk.GroupContainer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.widget.MyToast;

@SuppressLint("HandlerLeak")
class GroupCreateSelfResultHandler extends Handler {

    final GroupCreateSelf self;

    GroupCreateSelfResultHandler(GroupCreateSelf self) {
        this.self = self;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress dialog is hidden for every message.
        self.hideProgressDialog();
        switch (msg.what) {
            case 0:

                // Here an arg1 of 0 means success, the opposite of the group handlers in this
                // package.
                if (msg.arg1 == 0) {
                    MyToast.makeText(self, "自建分组成功", "该组已进入您的联系人列表", 1000).show();
                    self.hasRequestCode = true;
                    // The result code defaults to 3 when the launch intent has no requestCode. The
                    // extra marks that a group was created.
                    int requestCode = self.launchIntent.getIntExtra("requestCode", 3);
                    self.launchIntent.putExtra("selfgroup_create", true);
                    self.setResult(requestCode, self.launchIntent);
                    self.finish();
                } else {
                    self.displayAlertMessage(msg.obj.toString());
                }
                break;
            case 1:
                self.displayAlertMessage(msg.obj.toString());
                // Cleared so that cancelling afterwards finishes without reporting a created
                // group.
                self.hasRequestCode = false;
                break;
            case 2:
                self.displayAlertMessage("网络状况不好，请稍后再试!");
                self.hasRequestCode = false;
                break;
            default:
                break;
        }
    }
}

/*
 * Handles replies for the group dialog and always closes the activity's progress dialog first.
 * When what is 0 and arg1 is 1, it closes the group dialog and hands an exitGroup result to the
 * activity with request code 1. Other outcomes show either the text of msg.obj or a parse-error
 * string.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds;

class GroupDialogMessageHandler extends Handler {

    final TalkcontainerGroupDialogSelf self;

    GroupDialogMessageHandler(TalkcontainerGroupDialogSelf self) {
        this.self = self;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        self.activity.dismissDialog();
        switch (msg.what) {
            case 0:
                // msg.what is already 0 here, so only arg1 decides. Any other arg1 shows msg.obj
                // as text.
                if (msg.what == 0 && msg.arg1 == 1) {
                    self.dismiss();
                    Intent data = new Intent();
                    data.putExtra("exitGroup", true);
                    self.activity.onActivityResult(1, Activity.RESULT_OK, data);
                } else {
                    self.activity.showMessage(msg.obj.toString());
                }
                return;
            case 1:
                self.activity.showMessage(msg.obj.toString());
                return;
            case 2: // 解析失败
                self.activity.showMessage(self.activity.getResources().getString(ResourceIds.StringIds.net_data_parse_error));
                return;
            default:
                return;
        }
    }


}

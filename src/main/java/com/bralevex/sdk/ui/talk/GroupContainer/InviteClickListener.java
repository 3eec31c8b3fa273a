/*
 * On click, sends a SimpleJsonRequest with the activity's group code, the current user id and the
 * app id. Its reply is delivered to the dialog's handler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.logical.request.SimpleJsonRequest;

class InviteClickListener implements View.OnClickListener {

    final TalkcontainerGroupDialogSelf self;

    InviteClickListener(TalkcontainerGroupDialogSelf self) {
        this.self = self;
    }

    @Override
    public void onClick(View arg0) {

        new SimpleJsonRequest(self.context,
                self.handler).sendRequest(
                self.activity.groupCode,
                MyApplication.getUseID(),
                MyApplication.getInstance().mAppID);
    }
}

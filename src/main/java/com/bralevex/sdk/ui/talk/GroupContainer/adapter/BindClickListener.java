/*
 * Handles a tap on a coworker row. It refuses to bind the user to themselves and, for a registered
 * user, submits a binding request through the adapter's shared SubmitResultLoader. For anyone else
 * it offers an SMS invite instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.request.SubmitResultLoader;

import java.util.UUID;

class BindClickListener implements View.OnClickListener {
    final WorkmateAdapter owner;

    BindClickListener(WorkmateAdapter workmateAdapter) {
        this.owner = workmateAdapter;
    }

    public void onClick(View arg0) {
        // Expects the tapped view's tag to be the row's Group.
        Group data = (Group) arg0.getTag();
        if (data.getGUID().equals(MyApplication.getGUID())) {
            Toast.makeText(this.owner.activity, "抱歉，不可以绑定自己哦!", Toast.LENGTH_SHORT).show();
        } else if (data.getUserState().equals("REGISTER")) {
            this.owner.activity.displayProgressDialog("正在绑定...");
            // Created once and kept on the adapter, so later taps reuse the same loader and its
            // handler.
            if (this.owner.submitLoader == null) {
                this.owner.submitLoader = new SubmitResultLoader(this.owner.activity, this.owner.handler);
            }
            // The sender label is CN_Name when it is non-empty, otherwise the user ID.
            String name = !StringUtils.isEmpty(MyApplication.getInstance().CN_Name) ? MyApplication.getInstance().CN_Name : MyApplication.getUseID();
            // The "up" and "down" requests differ only in the fifth argument (the target's GUID
            // versus the caller's own) and the message text. Each request gets a fresh random
            // UUID.
            if (this.owner.searchKey.equals("up")) {
                this.owner.submitLoader.submit(MyApplication.getGUID(), data.getGUID(), "Coworker", MyApplication.getInstance().mAppID, data.getGUID(), name + "申请绑定您为上级", UUID.randomUUID() + "");
            } else if (this.owner.searchKey.equals("down")) {
                this.owner.submitLoader.submit(MyApplication.getGUID(), data.getGUID(), "Coworker", MyApplication.getInstance().mAppID, MyApplication.getGUID(), name + "申请绑定您为下级", UUID.randomUUID() + "");
            }
        } else {
            // Prefers phone_source, then phone; if both are empty, the invite dialog gets an empty
            // number.
            String telNum = "";
            if (!StringUtils.isEmpty(data.getPhone_source())) {
                telNum = data.getPhone_source();
            } else if (!StringUtils.isEmpty(data.getPhone())) {
                telNum = data.getPhone();
            }
            this.owner.showInviteDialog("抱歉，该用户未注册，不能绑定，您可以通过短信邀请他/她注册？", 1, telNum);
        }
    }
}

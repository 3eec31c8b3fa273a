/*
 * When the button is tapped, sends a request for the current group code, the user id from
 * MyApplication and the app id through SimpleJsonRequest. The reply goes to the activity's
 * hideHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.logical.request.SimpleJsonRequest;

/**
 * 发送群组请求监听入口
 */
class ChildSelfGroupRequestListener implements View.OnClickListener {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupRequestListener(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        SimpleJsonRequest request = new SimpleJsonRequest(activity.getActivity(), activity.hideHandler);
        request.sendRequest(activity.groupCode, MyApplication.getUseID(), MyApplication.getInstance().mAppID);
    }
}

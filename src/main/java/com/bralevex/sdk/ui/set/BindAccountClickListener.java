/*
 * Handles the bind-account click. Guests get the host's guest guide. Other users either have their
 * bind info loaded through a BindInfoRequest whose replies go to the activity's profileHandler, or
 * are sent to BindBusinessDataActivity when no bind action is configured.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.loader.BindInfoRequest;
import com.bralevex.sdk.ui.GuestModeCallback;

/**
 * 绑定账号
 */

class BindAccountClickListener implements View.OnClickListener{
    final MySetActivity activity;

    BindAccountClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The host activity must implement GuestModeCallback, or this cast throws
        // ClassCastException.
        if(((GuestModeCallback)activity.getActivity()).isGuestMode()){
            ((GuestModeCallback)activity.getActivity()).guestGuide();
        }else{
            try {
                if (!StringUtils.isEmpty(MyApplication.getInstance().BIND_ACCOUNT_ACTION)) {
                    // BIND_ACCOUNT_ACTION is split on ";" and only its second part is loaded. A
                    // value without a ";" throws, which the catch below just prints.
                    String[] actionParts = MyApplication.getInstance().BIND_ACCOUNT_ACTION.split(";");
                    // The request is created on the first click and kept on the activity, so later
                    // clicks reuse it.
                    if (activity.logicHelper == null) {
                        activity.logicHelper = new BindInfoRequest(activity.profileHandler);
                    }
                    activity.showSlideDialog("获取绑定信息...");
                    activity.logicHelper.loadBindInfo(actionParts[1]);
                } else {
                    Intent intent = new Intent(activity.getActivity(), BindBusinessDataActivity.class);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

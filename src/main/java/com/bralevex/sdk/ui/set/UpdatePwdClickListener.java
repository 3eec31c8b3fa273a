/*
 * Starts UpdatePwdActivity, with no result expected, only outside guest mode. In guest mode the
 * host's guestGuide is called instead.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.GuestModeCallback;

/**
 * 修改密码页面
 */
class UpdatePwdClickListener implements View.OnClickListener{
    final MySetActivity activity;

    UpdatePwdClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The host activity must implement GuestModeCallback for this cast to work.
        if(((GuestModeCallback)activity.getActivity()).isGuestMode()){
            ((GuestModeCallback)activity.getActivity()).guestGuide();
        }else{
            Intent intent = new Intent(activity.getActivity(), UpdatePwdActivity.class);
            activity.startActivity(intent);
        }
    }
}

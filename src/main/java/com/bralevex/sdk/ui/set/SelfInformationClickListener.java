/*
 * Opens SelfInformationActivity for a result under REQUEST_CODE_PROFILE unless the host is in
 * guest mode, where the guest guide is shown instead.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.GuestModeCallback;

/**
 * 我的信息
 */
class SelfInformationClickListener implements View.OnClickListener{
    final MySetActivity activity;

    SelfInformationClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The host activity must implement GuestModeCallback for this cast to succeed.
        if(((GuestModeCallback)activity.getActivity()).isGuestMode()){
            ((GuestModeCallback)activity.getActivity()).guestGuide();
        }else{
            Intent intent = new Intent(activity.getActivity(), SelfInformationActivity.class);
            activity.startActivityForResult(intent, MySetActivity.REQUEST_CODE_PROFILE);
        }
    }
}

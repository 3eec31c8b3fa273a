/*
 * Opens EmergencyContactActivity for a result unless the host is in guest mode, where the guest
 * guide is shown instead.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.GuestModeCallback;

/**
 * 设置紧急联系人
 */

class EmergencyContactClickListener implements View.OnClickListener{
    final MySetActivity activity;

    EmergencyContactClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(((GuestModeCallback)activity.getActivity()).isGuestMode()){
            ((GuestModeCallback)activity.getActivity()).guestGuide();
        }else{
            Intent intent = new Intent(activity.getActivity(), EmergencyContactActivity.class);
            // The same request code goes in as an extra and to startActivityForResult, so the
            // opened screen can read it and the reply returns under that code.
            intent.putExtra("requestCode", MySetActivity.REQUEST_CODE_EMERGENCY);
            activity.startActivityForResult(intent, MySetActivity.REQUEST_CODE_EMERGENCY);
        }
    }
}

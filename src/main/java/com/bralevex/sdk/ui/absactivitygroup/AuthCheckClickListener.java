/*
 * Click handler that sets the application-wide authentication flag to true, then dismisses the
 * shared dialog held by DialogUtils.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ui.base.DialogUtils;

class AuthCheckClickListener implements View.OnClickListener {

    final AbsActivityGroup group;

    AuthCheckClickListener(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        MyApplication.getInstance().bIsCheckAuthentication = true;
        
        // Dismisses the dialog in the static DialogUtils.dialog field, so a dialog must already be
        // stored there when this runs.
        DialogUtils.dialog.dismiss();
    }

}

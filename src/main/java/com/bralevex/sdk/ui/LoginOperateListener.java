/*
 * Handles the result of the login-or-verify dialog by opening the phone login screen when isLogin
 * is true, and the identity verification screen otherwise.
 */
package com.bralevex.sdk.ui;

import android.content.Intent;

import com.bralevex.sdk.ui.threelogin.IdentityVerifyActivity;
import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;
import com.bralevex.sdk.widget.LoginOrVerifyDialog;

class LoginOperateListener implements LoginOrVerifyDialog.MyButtonOperateListener {
    final FragmentBaseActivity activity;

    LoginOperateListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    @Override
    public void getOperateResult(int viewID, boolean isLogin) {
        // viewID is not read. Both branches start their screen from the stored activity with the
        // same fromactivity extra, ExitFromSettings.
        if (isLogin) {
            Intent intent = new Intent(activity, LoginPhoneActivity.class);
            intent.putExtra("fromactivity", "ExitFromSettings");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, IdentityVerifyActivity.class);
            intent.putExtra("fromactivity", "ExitFromSettings");
            activity.startActivity(intent);
        }
    }
}

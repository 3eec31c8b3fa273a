/*
 * Checks the password form and, when the network is open, sends the old and new passwords through
 * a CredentialRequest bound to the activity's handler. Each failed check shows one alert and sends
 * nothing. The progress dialog shown before sending is hidden by UpdatePwdResultHandler on every
 * message it handles.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.loader.CredentialRequest;
import com.bralevex.sdk.utils.NetWorkUtil;

class UpdatePwdSubmitListener implements View.OnClickListener {
    final UpdatePwdActivity activity;

    UpdatePwdSubmitListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        if (activity.getCurrentFocus() != null) {
            // Same focus check as the close button; the keyboard is hidden whether or not the
            // checks pass.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (NetWorkUtil.isOpenNetwork()) {
            // Values are trimmed, so a field holding only spaces counts as empty below.
            String oldpwd = activity.oldPassword.getText().toString().trim();
            String newpwd = activity.newPassword.getText().toString().trim();
            String conpwd = activity.confirmPassword.getText().toString().trim();
            // Checks run in the order old, new, confirm, then match, and only the first failure is
            // reported.
            if (StringUtils.isEmpty(oldpwd)) {
                activity.displayAlertMessage("旧密码不能为空，请输入!");
            } else if (StringUtils.isEmpty(newpwd)) {
                activity.displayAlertMessage("新密码不能为空，请输入!");
            } else if (StringUtils.isEmpty(conpwd)) {
                activity.displayAlertMessage("确认密码不能为空，请输入!");
            } else if (newpwd.equals(conpwd)) {
                activity.displayProgressDialog("正在处理...");
                // Created on the first valid submit and reused for later ones.
                if (activity.passwordLogic == null) {
                    activity.passwordLogic = new CredentialRequest(activity, activity.handler);
                }
                activity.passwordLogic.send(oldpwd, newpwd);
            } else {
                activity.displayAlertMessage("两次输入的密码不一致，请重新输入!");
            }
        } else {
            activity.displayAlertMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
        }
    }
}

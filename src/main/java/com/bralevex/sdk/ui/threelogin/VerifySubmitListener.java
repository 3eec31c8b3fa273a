/*
 * Sends the identity code from phoneEdit, with loginUserName and the app id, through a
 * ProfileResponder after hiding the keyboard, locking the screen while the request runs.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.response.ProfileResponder;

class VerifySubmitListener implements android.view.View.OnClickListener {
    private final VerifyConfrimActivity activity;

    VerifySubmitListener(VerifyConfrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String verifyCode = activity.phoneEdit.getText().toString().trim();
        // Blank or spaces-only input shows a hint and sends nothing.
        if (StringUtils.isEmpty(verifyCode)) {
            activity.showHint("请输入身份识别码!");
        } else {
            // Created once with verifyHandler and reused on later taps.
            if (activity.profileResponder == null)
                activity.profileResponder = new ProfileResponder(activity,
                        activity.verifyHandler);
            // The progress bar stays shown and both buttons disabled until a handler resets them
            // when the reply arrives.
            activity.uploadProgress.setVisibility(View.VISIBLE);
            activity.nextStepButton.setEnabled(false);
            activity.nextBusinessButton.setEnabled(false);
            activity.profileResponder.sendRequest(verifyCode,
                    activity.loginUserName, MyApplication.getInstance().mAppID);
        }
    }
}

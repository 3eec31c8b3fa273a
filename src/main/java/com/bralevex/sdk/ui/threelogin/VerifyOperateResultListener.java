/*
 * Receives the choice from a DialogOperateHint: a "no" answer sends an account request for
 * loginUserName through an AccountResponder, a "yes" answer just dismisses the dialog.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.logical.response.AccountResponder;
import com.bralevex.sdk.widget.DialogOperateHint;

class VerifyOperateResultListener implements
        DialogOperateHint.MyButtonOperateListener {
    private final VerifyConfrimActivity activity;

    VerifyOperateResultListener(VerifyConfrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOperateResult(int operateType, boolean isYes) {
        if (!isYes) {
            // Built on first use with confirmHandler and reused afterwards, so later requests go
            // through the same responder and handler.
            if (activity.accountResponder == null)
                activity.accountResponder = new AccountResponder(
                        activity, activity.confirmHandler);
            activity.uploadProgress.setVisibility(View.VISIBLE);
            // The progress bar stays shown and both buttons disabled until a handler resets them
            // when the reply arrives.
            activity.nextStepButton.setEnabled(false);
            activity.nextBusinessButton.setEnabled(false);
            activity.accountResponder.sendRequest(activity.loginUserName,
                    MyApplication.getInstance().mAppID);
        } else {
            activity.operateHintDialog.dismiss();
        }
    }
}

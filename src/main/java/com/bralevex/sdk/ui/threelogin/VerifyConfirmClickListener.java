/*
 * Click handler that delegates to hideKeyboardAndFinish on the owning VerifyConfrimActivity; it
 * does nothing else.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class VerifyConfirmClickListener implements android.view.View.OnClickListener {
    private final VerifyConfrimActivity activity;

    VerifyConfirmClickListener(VerifyConfrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboardAndFinish();
    }
}

/*
 * Click handler that empties phoneEdit on the owning VerifyConfrimActivity, the same field
 * VerifySubmitListener reads as the identity code.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearVerifyCodeListener implements android.view.View.OnClickListener {
    private final VerifyConfrimActivity activity;

    ClearVerifyCodeListener(VerifyConfrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.phoneEdit.setText("");
    }
}

/*
 * Click handler that empties the verifyCodeEdit field of the owning RegestActivity by setting its
 * text to an empty string.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearRegisterFieldListener implements android.view.View.OnClickListener {
    private final RegestActivity activity;

    ClearRegisterFieldListener(RegestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.verifyCodeEdit.setText("");
    }
}

/*
 * Click handler that empties the phoneEdit field of the owning IdentityVerifyActivity; no other
 * field or state changes.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearIdentityFieldListener implements android.view.View.OnClickListener {
    private final IdentityVerifyActivity activity;

    ClearIdentityFieldListener(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.phoneEdit.setText("");
    }
}

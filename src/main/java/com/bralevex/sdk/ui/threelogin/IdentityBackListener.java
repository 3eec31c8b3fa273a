/*
 * Click handler that delegates to hideKeyboardAndFinish on the owning IdentityVerifyActivity; it
 * does nothing else itself.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class IdentityBackListener implements android.view.View.OnClickListener {
    private final IdentityVerifyActivity activity;

    IdentityBackListener(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboardAndFinish();
    }
}

/*
 * Click handler that delegates to hideKeyboardAndFinish on the owning RegestActivity; it does
 * nothing else.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class RegisterClickListener implements android.view.View.OnClickListener {
    private final RegestActivity activity;

    RegisterClickListener(RegestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboardAndFinish();
    }
}

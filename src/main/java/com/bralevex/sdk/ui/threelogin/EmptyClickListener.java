/*
 * Click listener whose onClick has no body, so a click on the view it serves has no effect.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class EmptyClickListener implements android.view.View.OnClickListener {
    private final LoginPhoneActivity activity;

    EmptyClickListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}

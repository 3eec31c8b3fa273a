/*
 * Shows the clear-account button only while focus is gained and the account field holds non-blank
 * text; every other case hides it.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class LoginPhoneFocusListener implements android.view.View.OnFocusChangeListener {
    private final LoginPhoneActivity activity;

    LoginPhoneFocusListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Trimmed, so a field holding only spaces counts as empty and keeps the button hidden;
            // INVISIBLE keeps the button's layout space.
            if (activity.accountEdit.getText().toString().trim().length() > 0) {
                activity.clearAccountButton.setVisibility(View.VISIBLE);
            } else {
                activity.clearAccountButton.setVisibility(View.INVISIBLE);
            }
        } else {
            activity.clearAccountButton.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Shows the clear-password button only while focus is gained and the password field holds
 * non-blank text; every other case hides it.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class PasswordFocusListener implements android.view.View.OnFocusChangeListener {
    private final LoginPhoneActivity activity;

    PasswordFocusListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Trimmed, so a password of only spaces counts as empty and keeps the button hidden;
            // INVISIBLE keeps its layout space.
            if (activity.passwordEdit.getText().toString().trim().length() > 0) {
                activity.clearPasswordButton.setVisibility(View.VISIBLE);
            } else {
                activity.clearPasswordButton.setVisibility(View.INVISIBLE);
            }
        } else {
            activity.clearPasswordButton.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Opens the FindPwd screen for a result from the login screen, first dismissing the soft keyboard.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.FindPwd;

class ForgotPasswordListener implements android.view.View.OnClickListener {
    private final LoginPhoneActivity activity;

    ForgotPasswordListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        // getCurrentFocus is null when no view holds focus; the keyboard step is then skipped,
        // since it needs that view's window token.
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        Intent intent = new Intent(activity, FindPwd.class);
        // Request code 2 tags the result FindPwd returns to this activity.
        activity.startActivityForResult(intent, 2);
    }
}

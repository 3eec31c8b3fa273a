package com.bralevex.sdk.ui.threelogin;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class VerifyHideKeyboardListener implements android.view.View.OnClickListener {
    private final VerifyConfrimActivity activity;

    VerifyHideKeyboardListener(VerifyConfrimActivity verifyconfrimactivity) {
        activity = verifyconfrimactivity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputmethodmanager = (InputMethodManager) activity.getSystemService("input_method");
        if (activity.getCurrentFocus() != null)
            inputmethodmanager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
        activity.showBackWarning();
    }
}

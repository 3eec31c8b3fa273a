/*
 * Click handler that dismisses the soft keyboard and then calls showBackWarning on
 * VerifyConfrimActivity instead of closing the screen.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class VerifyHideKeyboardListener implements android.view.View.OnClickListener {
    private final VerifyConfrimActivity activity;

    VerifyHideKeyboardListener(VerifyConfrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        // Skipped when no view has focus, as there is then no window token to pass.
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        activity.showBackWarning();
    }
}

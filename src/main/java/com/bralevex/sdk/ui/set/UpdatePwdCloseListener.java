/*
 * Close button handler for the password screen: it hides the soft keyboard when a view holds
 * focus, then finishes the activity.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class UpdatePwdCloseListener implements View.OnClickListener {
    final UpdatePwdActivity activity;

    UpdatePwdCloseListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is hidden only while some
        // view has focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        if (activity.getCurrentFocus() != null) {
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        activity.finish();
    }
}

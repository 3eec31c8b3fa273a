/*
 * Back button for the local contacts screen. It hides the soft keyboard, if a view holds focus,
 * and then triggers the host activity's back handling.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardHideBackListener implements View.OnClickListener {
    final LocalContanctsActivity activity;

    KeyboardHideBackListener(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The keyboard is hidden before going back. "input_method" is the input method service.
        InputMethodManager imm = (InputMethodManager)activity.getActivity().getSystemService("input_method");
        // Without a focused view there is no window token to pass, so only the back step runs.
        if (activity.getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        activity.getActivity().onBackPressed();
    }
}

/*
 * Leaves the current screen on click, after hiding the soft keyboard if a view holds focus.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BackClickListener2 implements View.OnClickListener {

    final FindFriendsActivity activity;

    BackClickListener2(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hand to the keyboard service, so the
        // hide step is skipped.
        if (activity.getActivity().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        activity.getActivity().onBackPressed();
    }

}

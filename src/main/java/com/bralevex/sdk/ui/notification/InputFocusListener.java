/*
 * When the comment input gains focus, the app and face panels are hidden, the more-menu tag is
 * cleared and the soft keyboard is shown; when it loses focus the keyboard is hidden using the
 * view's window token.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class InputFocusListener implements View.OnFocusChangeListener {
    final ConmentListActivity activity;

    InputFocusListener(ConmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocused) {
        if (hasFocused) {
            activity.appPanel.setVisibility(View.GONE);
            activity.facesPanel.setVisibility(View.GONE);
            activity.appMoreMenu.setTag(null);
            activity.inputMgmr.showSoftInput(view, 0);
        } else {
            activity.inputMgmr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

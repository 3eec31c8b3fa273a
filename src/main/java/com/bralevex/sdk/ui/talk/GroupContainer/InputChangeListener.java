/*
 * When the input area changes size, sends message 0 to the activity's uiHandler, but only if the
 * flag is true or the app panel grid is showing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.SizeChangeLayout;

class InputChangeListener implements SizeChangeLayout.onInputChangeListener {

    final ChatActivity activity;

    InputChangeListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChange(boolean b) {
        if (b || activity.appPanelGrid.getVisibility() == View.VISIBLE) {
            activity.uiHandler.sendEmptyMessage(0);
        }
    }
}

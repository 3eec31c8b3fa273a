/*
 * Click handler on the chat screen that hides both the faces grid and the app panel grid when
 * either is showing, and clears the send-menu button's tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChatHidePanelClickListener implements View.OnClickListener {
    final ChatActivity activity;
    ChatHidePanelClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Only acts when at least one grid is visible; otherwise the tap changes nothing.
        if (activity.facesGrid.getVisibility() == View.VISIBLE
                || activity.appPanelGrid.getVisibility() == View.VISIBLE) {
            activity.facesGrid.setVisibility(View.GONE);
            activity.appPanelGrid.setVisibility(View.GONE);
            activity.sendMenuButton.setTag(null);
        }
    }
}

/*
 * Tapping the bound view closes the face and app panels if either is visible, and clears the
 * more-menu tag the same way the input focus listener does when it hides them.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class PanelHideClickListener implements View.OnClickListener {
    final ConmentListActivity activity;

    PanelHideClickListener(ConmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.facesPanel.getVisibility() == View.VISIBLE || activity.appPanel.getVisibility() == View.VISIBLE) {
            activity.facesPanel.setVisibility(View.GONE);
            activity.appPanel.setVisibility(View.GONE);
            activity.appMoreMenu.setTag(null);
        }
    }
}

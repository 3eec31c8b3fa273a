/*
 * Click listener for app panel icons. It reads the cell position from the view's tag and opens the
 * faces panel, image choice or video choice for positions 0, 1 and 2; other positions do nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;

class AppPanelItemClickListener implements View.OnClickListener {
    final AppPanelAdapter panelAdapter;

    AppPanelItemClickListener(final AppPanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
    }

    @Override
    public void onClick(final View v) {
        int tag = Integer.parseInt(v.getTag().toString());
        if (tag == 0) {
            panelAdapter.activity.showFacesPanel();
        } else if (tag == 1) {
            panelAdapter.activity.showImageChoice();
        } else if (tag == 2) {
            panelAdapter.activity.showVideoChoice();
        }
    }
}

/*
 * On click, closes the face and app panel grids and clears the menu button's tag if either grid is
 * showing. Nothing changes when both grids are already hidden.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDetailHideClickListener implements View.OnClickListener {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailHideClickListener(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.faceGrid.getVisibility() == View.VISIBLE || activity.appPanelGrid.getVisibility() == View.VISIBLE) {
            activity.faceGrid.setVisibility(View.GONE);
            activity.appPanelGrid.setVisibility(View.GONE);
            activity.menuButton.setTag(null);
        }
    }
}

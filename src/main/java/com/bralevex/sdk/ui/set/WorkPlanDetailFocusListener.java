/*
 * Keeps the soft keyboard and the detail screen's panels in step with input focus. Gaining focus
 * hides the app panel and face grids, clears the menu button tag and shows the keyboard. Losing
 * focus hides the keyboard.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDetailFocusListener implements View.OnFocusChangeListener {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailFocusListener(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.appPanelGrid.setVisibility(View.GONE);
            activity.faceGrid.setVisibility(View.GONE);
            activity.menuButton.setTag(null);
            activity.inputMethodManager.showSoftInput(view, 0);
        } else {
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

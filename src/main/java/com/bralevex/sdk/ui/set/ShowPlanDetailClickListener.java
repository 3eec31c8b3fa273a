/*
 * Tapping the attached view closes the emoji and option panels when either one is showing and
 * clears the anchor view's tag; with both hidden, the tap does nothing.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ShowPlanDetailClickListener implements View.OnClickListener {
    final ShowPlanDetailActivity activity;

    ShowPlanDetailClickListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.emojiPanel.getVisibility() == View.VISIBLE || activity.optionPanel.getVisibility() == View.VISIBLE) {
            activity.emojiPanel.setVisibility(View.GONE);
            activity.optionPanel.setVisibility(View.GONE);
            activity.anchorView.setTag(null);
        }
    }
}

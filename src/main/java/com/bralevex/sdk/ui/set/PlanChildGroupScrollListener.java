/*
 * Forwards every scroll event to the activity's PullToRefreshListView so its pull gesture keeps
 * working. When the scroll state changes while the footer is the last visible row, it loads the
 * next page of groups. The list view's tag is a load state shared with the activity: only state 1
 * allows a load, and this listener sets it to 2 while the request is pending.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class PlanChildGroupScrollListener implements AbsListView.OnScrollListener{
    final PlanChildGroupActivity activity;

    PlanChildGroupScrollListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        // No paging is done until at least one group has loaded.
        if (!activity.groups.isEmpty()) {
            boolean isLastRow = false;
            try {
                // Any exception in this position check counts as not being at the last row.
                isLastRow = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception e) {
                isLastRow = false;
            }
            int pState = StringUtils.toInt(activity.listView.getTag());
            if (isLastRow && pState == 1) {
                // Moving the tag to 2 before requesting means further scroll events skip the load
                // until the state goes back to 1.
                activity.listView.setTag(2);
                activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // Pages hold 10 rows, so 25 loaded rows give loadedPages 2 and request page 3.
                int loadedPages=activity.totalCount / 10;
                // Type 3 marks a load-more request, unlike the type 2 used for refresh.
                activity.requestGroups(loadedPages+1, activity.loadHandler, 3, activity.groupCode, false, "");
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

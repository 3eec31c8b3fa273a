/*
 * Forwards scroll events to the pull-to-refresh list and, on any scroll state change while plans
 * are loaded, requests the next page if the footer is the last visible row and the list tag is 1.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class ShowWorkPlanScrollListener implements AbsListView.OnScrollListener {
    final ShowWorkPlanActivity activity;

    ShowWorkPlanScrollListener(ShowWorkPlanActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (!activity.workPlans.isEmpty()) {
            boolean loadMore = false;
            try {
                // getPositionForView gives INVALID_POSITION when the footer is not in the list, so
                // no load starts; a thrown exception is swallowed and also leaves loadMore false.
                loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception e) {}
            int tag = StringUtils.toInt(activity.listView.getTag());
            if (loadMore && tag == 1) {
                // Setting tag 2 before the request stops later scroll events from starting a
                // second load until the handler writes a new tag.
                activity.listView.setTag(Integer.valueOf(2));
                activity.footerMoreText.setText(StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // Integer division: a pageNo of 14 gives 14 / 7 + 1 = 3, and 10 gives 2.
                int pageNo = (activity.pageNo / 7) + 1;
                activity.loadWorkPlans(pageNo, activity.handler, 3, "", false, "");
            }
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

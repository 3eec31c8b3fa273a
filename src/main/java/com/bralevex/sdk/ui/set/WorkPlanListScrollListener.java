/*
 * Pages the group plan list as it scrolls. Scroll events are forwarded to the list view. When
 * scrolling settles with the footer as the last visible row and the tag reads 1, the tag becomes
 * 2, the footer shows loading and the next page is requested with "0".
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanListScrollListener implements AbsListView.OnScrollListener {
    final WorkPlanActivity activity;

    WorkPlanListScrollListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.groupListView.onScrollStateChanged(view, scrollState);

        // 数据为空--不用继续下面代码了
        if (activity.groupPlans.isEmpty()) {
            return;
        }

        // 判断是否滚动到底部
        boolean scrollEnd = false;
        // If locating the footer throws, scrollEnd stays false and no page is requested.
        try {
            if (view.getPositionForView(activity.groupFooterView) == view.getLastVisiblePosition()) {
                scrollEnd = true;
            }
        } catch (Exception ex) {
        }

        int state = StringUtils.toInt(activity.groupListView.getTag());
        // 1: 可加载更多, 2: 加载中
        if (scrollEnd && state == 1) {
            activity.groupListView.setTag(2);

            activity.groupFooterMore.setText(StringIds.load_ing);
            activity.groupFooterProgress.setVisibility(View.VISIBLE);

            // Integer division: a groupPage of 7 requests page 2, and one of 0 requests page 1.
            int pageIndex = (activity.groupPage / 7) + 1;
            activity.requestGroupList(pageIndex, activity.groupHandler, 3, "0", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.groupListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

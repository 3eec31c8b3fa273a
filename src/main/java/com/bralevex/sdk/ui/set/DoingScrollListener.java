/*
 * Pages the in-progress plan list as it scrolls. Scroll events are forwarded to the list view.
 * When scrolling settles with the footer as the last visible row and the tag reads 1, the tag
 * becomes 2, the footer shows loading and the next page is requested.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class DoingScrollListener implements AbsListView.OnScrollListener {
    final WorkPlanActivity activity;

    DoingScrollListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.doingListView.onScrollStateChanged(view, scrollState);

        // 数据为空--不用继续下面代码了
        if (activity.doingPlans.isEmpty()) {
            return;
        }

        // 判断是否滚动到底部
        boolean scrollEnd = false;
        // If locating the footer throws, scrollEnd stays false and no page is requested.
        try {
            if (view.getPositionForView(activity.doingFooterView) == view.getLastVisiblePosition()) {
                scrollEnd = true;
            }
        } catch (Exception ex) {
        }

        int state = StringUtils.toInt(activity.doingListView.getTag());
        // 1: 可加载更多, 2: 加载中
        if (scrollEnd && state == 1) {
            activity.doingListView.setTag(2);

            activity.doingFooterMore.setText(StringIds.load_ing);
            activity.doingFooterProgress.setVisibility(View.VISIBLE);

            // Integer division: a doingPage of 21 requests page 4, and one of 3 requests page 1.
            int pageIndex = (activity.doingPage / 7) + 1;
            activity.requestDoingList(pageIndex, activity.doingHandler, 3, "", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.doingListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

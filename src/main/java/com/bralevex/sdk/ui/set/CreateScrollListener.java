/*
 * Pages the created-plans list as it scrolls. Scroll events are forwarded to the list view. When
 * scrolling settles with the footer as the last visible row and the tag reads 1, the tag becomes
 * 2, the footer shows loading and the next page is requested.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class CreateScrollListener implements AbsListView.OnScrollListener {
    final WorkPlanActivity activity;

    CreateScrollListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.createListView.onScrollStateChanged(view, scrollState);

        // 数据为空--不用继续下面代码了
        if (activity.createPlans.isEmpty()) {
            return;
        }

        // 判断是否滚动到底部
        boolean scrollEnd = false;
        // If locating the footer throws, scrollEnd stays false and no page is requested.
        try {
            if (view.getPositionForView(activity.createFooterView) == view.getLastVisiblePosition()) {
                scrollEnd = true;
            }
        } catch (Exception ex) {
        }

        int state = StringUtils.toInt(activity.createListView.getTag());
        // 1: 可加载更多, 2: 加载中
        if (scrollEnd && state == 1) {
            activity.createListView.setTag(2);

            activity.createFooterMore.setText(StringIds.load_ing);
            activity.createFooterProgress.setVisibility(View.VISIBLE);

            // Integer division: a createPage of 14 requests page 3, and one of 6 requests page 1.
            int pageIndex = (activity.createPage / 7) + 1;
            activity.requestCreateList(pageIndex, activity.createHandler, 3, "", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.createListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

/*
 * Loads the next page of group members when scrolling brings the footer into view, and passes
 * every scroll callback on to the PullToRefreshListView so its pull state keeps working. The
 * list's tag is a load flag shared with GroupItemClickListener: a request is made only while it is
 * 1, and the request sets it to 2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * 列表滚动监听
 */
class GroupListScrollListener implements AbsListView.OnScrollListener {
    final ChildGroupActivity activity;

    GroupListScrollListener(ChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.contacts.isEmpty()) {// 初始加载无数据
            return;
        }
        boolean isLast = false;
        try {
            // Any exception while finding the footer's position counts as not at the end, so no
            // page is requested.
            isLast = view.getPositionForView(activity.footerView) == view
                    .getLastVisiblePosition();
        } catch (Exception e) {
            isLast = false;
        }
        final int status = StringUtils.toInt(activity.listView.getTag());
        if (isLast && status == 1) {
            activity.listView.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // Ten rows to a page: a loadCount of 25 gives 25 / 10 = 2, so page 3 is requested.
            int startIndex = activity.loadCount / 10;
            activity.requestGroupMembers(startIndex + 1, activity.refreshHandler, 3, activity.groupCode, false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }
}

/*
 * Drives paging of the group member list from scroll events. Each state change is forwarded to the
 * pull-to-refresh list first. Then, if contacts exist, the footer is the last visible row and the
 * list tag is 1, the tag becomes 2, the footer shows the loading text and spinner, and the next
 * page is requested through refreshHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * 滚动条 滚动监听入口
 */
class ChildSelfGroupScrollListener implements AbsListView.OnScrollListener {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupScrollListener(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.contacts.isEmpty()) {
            return;
        }
        boolean isLoadMore = false;
        // Any exception while locating the footer leaves isLoadMore false, so no page is
        // requested.
        try {
            isLoadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
        } catch (Exception ignored) {
        }
        int loadState = StringUtils.toInt(activity.listView.getTag());
        if (isLoadMore && loadState == 1) {
            activity.listView.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);

            // Integer division: a loadCount of 20 or 25 both give 2, so page 3 is requested.
            int pageCount = activity.loadCount / 10;
            activity.requestGroupMembers(pageCount + 1, activity.refreshHandler, 3, activity.groupCode, false, "");

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

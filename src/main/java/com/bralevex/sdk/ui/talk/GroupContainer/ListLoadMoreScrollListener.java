/*
 * Forwards scroll events to the group PullToRefreshListView and requests the next page through
 * requestNewFriends. It does so once the footer is the last visible row and GroupsLoadHandler has
 * left the tag at 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class ListLoadMoreScrollListener implements AbsListView.OnScrollListener {
    final FindFriendsActivity activity;

    ListLoadMoreScrollListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        activity.groupListView.onScrollStateChanged(absListView, scrollState);
        // With an empty groupList, no further page is requested.
        if (activity.groupList.isEmpty()) return;
        boolean loadMore = false;
        try {
            // An exception here is swallowed, and loadMore stays false.
            loadMore = absListView.getPositionForView(activity.groupFooter) == absListView.getLastVisiblePosition();
        } catch (Exception e) {
        }
        int mode = StringUtils.toInt(activity.groupListView.getTag());
        if (loadMore && mode == 1) {
            // Tag 2 marks the request in flight so repeated scroll events do not send it again.
            activity.groupListView.setTag(2); // 正在加载
            activity.groupFooterMore.setText(R.string.load_ing);
            activity.groupFooterProgress.setVisibility(View.VISIBLE);
            // 获取更多数据
            int pageIndex = activity.groupCount / 10;
            activity.requestNewFriends(pageIndex + 1, activity.groupHandler, 3, "0", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.groupListView.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

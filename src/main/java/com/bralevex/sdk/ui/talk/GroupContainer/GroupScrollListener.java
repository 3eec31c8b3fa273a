/*
 * Forwards scroll events to the hot PullToRefreshListView and asks for the next hot page once the
 * footer is the last visible row and the list's tag is 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class GroupScrollListener implements AbsListView.OnScrollListener {
    final FindFriendsActivity activity;

    GroupScrollListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        activity.hotListView.onScrollStateChanged(absListView, scrollState);
        // An empty hot list has no page to follow, so the method returns after forwarding.
        if (activity.hotFeatures.isEmpty()) return;
        boolean loadMore = false;
        try {
            // An exception from the lookup is swallowed and loadMore stays false.
            loadMore = absListView.getPositionForView(activity.hotFooter) == absListView.getLastVisiblePosition();
        } catch (Exception e) {
        }
        int mode = StringUtils.toInt(activity.hotListView.getTag());
        if (loadMore && mode == 1) {
            // Tag 2 blocks repeat requests from later scroll events until FeatureGroupLoadHandler
            // sets the tag to 3 or 4.
            activity.hotListView.setTag(2); // 正在加载
            activity.hotFooterMore.setText(R.string.load_ing);
            activity.hotFooterProgress.setVisibility(View.VISIBLE);
            // 获取更多数据
            int pageIndex = activity.hotCount / 20;
            activity.requestHotFriends(pageIndex + 1, activity.hotHandler, 3, "0", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.hotListView.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

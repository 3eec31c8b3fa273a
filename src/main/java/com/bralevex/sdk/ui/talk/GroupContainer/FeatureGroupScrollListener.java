/*
 * Forwards scroll events to the new-feature PullToRefreshListView and, when the scroll state
 * changes, requests the next page. It does so only if the footer is the last visible row and the
 * list's tag reads 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class FeatureGroupScrollListener implements AbsListView.OnScrollListener {
    final FindFriendsActivity activity;

    FeatureGroupScrollListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Forwarding first keeps the pull-to-refresh header tracking working even when no page is
        // requested.
        activity.newListView.onScrollStateChanged(absListView, scrollState);
        // With no features loaded there is nothing to page from, so load-more is skipped.
        if (activity.newFeatures.isEmpty()) return;
        boolean loadMore = false;
        try {
            // Any exception from the position lookup is swallowed, leaving loadMore false.
            loadMore = absListView.getPositionForView(activity.newFooter) == absListView.getLastVisiblePosition();
        } catch (Exception e) {
        }
        int mode = StringUtils.toInt(activity.newListView.getTag());
        if (loadMore && mode == 1) {
            // Setting tag 2 before the request stops further scroll events from sending a second
            // request until the handler sets the tag again.
            activity.newListView.setTag(2); // 正在加载
            activity.newFooterMore.setText(R.string.load_ing);
            activity.newFooterProgress.setVisibility(View.VISIBLE);
            // 获取更多数据
            int pageIndex = activity.newCount / 20;
            activity.requestNewList(pageIndex + 1, activity.newHandler, 3, "", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.newListView.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

/*
 * Forwards every scroll event to the pull-to-refresh list and, on a scroll state change with the
 * footer as the last visible row, loads the next page of contacts. The list's tag holds the paging
 * state: 1 allows another load, and 2 is set while a request is pending so repeated events start
 * no second load. Nothing loads while contacts is empty.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final OfferChildGroupActivity activity;

    LoadMoreScrollListener(final OfferChildGroupActivity theActivity) {
        activity = theActivity;
    }

    public void onScrollStateChanged(AbsListView absListView, int state) {
        activity.listView.onScrollStateChanged(absListView, state);
        if (!activity.contacts.isEmpty()) {
            boolean flag = false;
            try {
                // Any exception here counts as the footer not being the last visible row.
                flag = absListView.getPositionForView(activity.footerView) == absListView.getLastVisiblePosition();
            } catch (Exception ignored) {
            }
            int i = StringUtils.toInt(activity.listView.getTag());
            // 开始加载更多数据
            if ((flag) && (i == 1)) {
                activity.listView.setTag(2);
                activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // page is divided by 10 to get the pages already loaded: a page value of 30 gives
                // 3, so page 4 is requested with action code 3.
                int pageIndex = activity.page / 10;
                activity.requestContacts(pageIndex + 1, activity.refreshHandler, 3, activity.groupCode, false, "");
            }
        }
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

/*
 * Forwards scroll events to the pull-to-refresh list and adds paging on top. On each scroll-state
 * change, if contacts are loaded, the footer is the last visible row and the list tag reads 1, it
 * sets the tag to 2, shows the loading text and progress, and requests the next page.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class GroupScrollListener implements AbsListView.OnScrollListener {
    final RecommendChildGroupActivity activity;

    GroupScrollListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (!activity.contacts.isEmpty()) {
            boolean loadMore = false;
            try {
                // getPositionForView can throw for a footer that is not attached; any exception
                // simply leaves loadMore false.
                loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception e) {
            }
            // The list tag acts as a load flag: only 1 allows a request, and setting it to 2 stops
            // repeat requests while one is pending.
            int headLoaded = StringUtils.toInt(activity.listView.getTag());
            if (loadMore && headLoaded == 1) {
                activity.listView.setTag(2);
                activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // Pages hold 10 entries, so 25 loaded contacts give page 25 / 10 + 1 = 3.
                int pageIndex = activity.contacts.size() / 10 + 1;
                activity.sendRequest(pageIndex, activity.loadHandler, 3, activity.groupCode,false, "");
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

/*
 * Pages older chat history into the new-appointment screen. onScroll stores the first visible
 * position in the activity's pageSize field, and onScrollStateChanged compares it with the
 * footer's position. When they match and the list tag is 1, the tag becomes 2, the footer shows
 * progress, and the next page is requested through chatPageHandler.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class NewHistoryScrollListener implements AbsListView.OnScrollListener {
    final NewAddMakeAnPointmentActivity activity;

    NewHistoryScrollListener(NewAddMakeAnPointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (activity.chatMessages.isEmpty()) {
        } else {
            boolean loadMore = false;
            try {
                // True only when the footer's position equals the first visible position last
                // stored by onScroll; any exception counts as no match.
                loadMore = (view.getPositionForView(activity.footerView) == activity.pageSize);
            } catch (Exception ex) {
                loadMore = false;
            }
            int state = StringUtils.toInt(activity.chatListView.getTag());
            // tag 1: more can be loaded, 2: loading more
            if (loadMore
                    && state == 1) {
                activity.chatListView
                        .setTag(2);
                activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
                activity.footerProgress
                        .setVisibility(View.VISIBLE);
                // 加载更多数据
                int pageNumber = activity.chatPage / 10;
                // With chatPage 30, 30/10 = 3, so page 4 is requested; integer division drops a
                // partial page, so 35 also gives page 4.
                ++pageNumber;
                activity.startRepairListTask(pageNumber,
                        activity.chatPageHandler, 3, false);
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // pageSize holds the first visible item index here, not a size, and onScrollStateChanged
        // relies on that value.
        activity.pageSize = firstVisibleItem;
    }
}

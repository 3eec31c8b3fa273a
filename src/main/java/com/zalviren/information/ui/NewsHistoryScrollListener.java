/*
 * Forwards scroll events to the pull-to-refresh list and starts the next history page when a
 * scroll settles with the footer as the last visible row. A load starts only when the list tag is
 * 1. Setting the tag to 2 stops repeat loads until NewsHistoryHandler sets a new tag.
 */
package com.zalviren.information.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.information.Resources2.StringRes;

class NewsHistoryScrollListener implements AbsListView.OnScrollListener {
    final NewsHistoryActivity activity;

    NewsHistoryScrollListener(NewsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwarding keeps the pull-to-refresh list's own scroll tracking working.
        activity.listView.onScrollStateChanged(view, scrollState);

        if (!activity.newsGroups.isEmpty()) {
            boolean isPageLast;
            try {
                // If the lookup throws, it counts as not at the bottom.
                isPageLast = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception e) {
                isPageLast = false;
            }

            final int listState = StringUtils.toInt(activity.listView.getTag());
            if (isPageLast && listState == 1) {
                activity.listView.setTag(2); // change state
                activity.moreText.setText(StringRes.load_ing);
                activity.progressBar.setVisibility(View.VISIBLE);

                // Integer division: pageNo 25 gives offset 3, and pageNo 9 gives 1.
                int offset = activity.pageNo / 10 + 1;
                activity.loadPage(offset, activity.loadHandler, 3, false, "");
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

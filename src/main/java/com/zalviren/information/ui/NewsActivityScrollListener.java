/*
 * Starts loading another page of news groups when a scroll settles with the footer at the position
 * recorded by onScroll. onScroll stores the first visible item in activity.loadedPage, and
 * onScrollStateChanged compares the footer's position against it. The list view's tag holds the
 * load state, and a load starts only when it is 1.
 */
package com.zalviren.information.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.information.Resources2.StringRes;

class NewsActivityScrollListener implements AbsListView.OnScrollListener {
    final NewsActivity activity;

    NewsActivityScrollListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!activity.newsGroups.isEmpty()) {
            boolean isPageLast;
            try {
                // If getPositionForView throws, this counts as not at the footer, so no load
                // starts.
                isPageLast = view.getPositionForView(activity.footerView) == activity.loadedPage;
            } catch (Exception e) {
                isPageLast = false;
            }

            final int listState = StringUtils.toInt(activity.listView.getTag());
            // Setting the tag to 2 stops repeat scroll events from starting another load until the
            // list handler writes a new tag.
            if (isPageLast && listState == 1) {

                // load the page before the current one
                activity.listView.setTag(2);
                activity.moreText.setText(StringRes.load_ing);
                activity.progressBar.setVisibility(View.VISIBLE);

                // currentPage 3 gives pageIndex 2, while currentPage 0 is clamped to 0.
                int pageIndex = activity.currentPage - 1;
                if (pageIndex < 0) {
                    pageIndex = 0;
                }

                // The third argument is true only when currentPage is 1, for example pageIndex 0
                // with true; currentPage 0 passes false.
                boolean notLast = (activity.currentPage - 1) != 0;
                activity.showNewsGroups(3, pageIndex, !notLast);
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleItem, int totalItem) {
        activity.loadedPage = firstVisible;
    }
}

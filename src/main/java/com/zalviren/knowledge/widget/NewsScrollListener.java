/*
 * Loads the next page when scrolling stops with the footer as the last visible row and the list
 * tag says more is available. Scroll events are also passed on to the pull-to-refresh list.
 */
package com.zalviren.knowledge.widget;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.knowledge.AppResources;

class NewsScrollListener implements AbsListView.OnScrollListener {
    final HealthKnowledgeView owner;

    NewsScrollListener(HealthKnowledgeView owner) {
        this.owner = owner;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwarded first so the pull-to-refresh list keeps its own scroll handling.
        owner.listView.onScrollStateChanged(view, scrollState);
        if (owner.listNews.isEmpty()) {
            return;
        }

        // load the next page once the footer is the last visible row
        boolean loadMore = false;
        // If the footer's position can't be found, the exception leaves loadMore false.
        try {
            loadMore = view.getPositionForView(owner.footerView) == view.getLastVisiblePosition();
        } catch (Exception ex) {
        }
        int state = StringUtils.toInt(owner.listView.getTag());
        if ((loadMore) && (state == 1)) {
            // Tag 2 blocks repeat requests until NewsLoadHandler sets a new tag.
            owner.listView.setTag(2);
            owner.footerText.setText(AppResources.StringRes.load_ing);
            owner.footerProgress.setVisibility(View.VISIBLE);
            // Pages hold ten items, so 20 loaded items request page 3.
            int newsPageList = owner.newsTotal/10;
            owner.requestNews(newsPageList + 1, owner.loadHandler, 3, false, owner.newsTitle.getNewsItem_Id());
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        owner.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

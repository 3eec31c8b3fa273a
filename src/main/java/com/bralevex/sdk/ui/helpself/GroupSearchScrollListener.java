/*
 * Scroll listener for the group search list. It forwards every event to the PullToRefreshListView.
 * On each scroll-state change, if the footer is the last visible row and the list tag is 1, it
 * marks the list as loading with tag 2, shows the footer progress and requests the next page.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class GroupSearchScrollListener implements AbsListView.OnScrollListener {
    final OfferGroupSearchActivity searchActivity;

    GroupSearchScrollListener(OfferGroupSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int lastItem = 0;
        this.searchActivity.listView.onScrollStateChanged(view, scrollState);
        if (!this.searchActivity.groupList.isEmpty()) {
            try {
                // Any exception here leaves lastItem at 0, so no page is requested.
                if (view.getPositionForView(this.searchActivity.footerView) == view.getLastVisiblePosition()) {
                    lastItem = 1;
                }
            } catch (Exception e) {
            }
            int state = StringUtils.toInt(this.searchActivity.listView.getTag());
            // Setting tag 2 before the request keeps later scroll events from sending it again,
            // because only tag 1 passes this check; the result handler sets the next tag.
            if (lastItem != 0 && state == 1) {
                this.searchActivity.listView.setTag(Integer.valueOf(2));
                this.searchActivity.footerMoreText.setText(StringIds.load_ing);
                this.searchActivity.footerProgress.setVisibility(View.VISIBLE);
                // The page number assumes 10 items per page. For example, with totalCount 20 the
                // request asks for page 3, and with 25 it also asks for page 3.
                this.searchActivity.requestGroups((this.searchActivity.totalCount / 10) + 1, this.searchActivity.loadHandler, 3, this.searchActivity.groupCode, true, this.searchActivity.searchName);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.searchActivity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

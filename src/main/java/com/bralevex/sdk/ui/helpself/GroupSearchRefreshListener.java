/*
 * Pull-to-refresh handler for the group search list. It hides the footer and requests page 1 again
 * for the current group code and search name.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;
import android.view.View;

class GroupSearchRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final OfferGroupSearchActivity searchActivity;

    GroupSearchRefreshListener(OfferGroupSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onRefresh() {
        // The footer stays hidden until GroupSearchResultHandler makes it visible again, which it
        // does for every message it handles.
        this.searchActivity.footerView.setVisibility(View.GONE);
        this.searchActivity.requestGroups(1, this.searchActivity.loadHandler, 2, this.searchActivity.groupCode, true, this.searchActivity.searchName);
    }
}

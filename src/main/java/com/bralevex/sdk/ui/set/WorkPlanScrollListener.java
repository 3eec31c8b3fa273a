/*
 * Drives paging for the work plan message list. Scroll events are first forwarded to the
 * pull-to-refresh list so its own behaviour keeps working. Then, when the footer is the last
 * visible row and the list tag reads 1, the next page is requested with code 3. The tag is set to
 * 2 first, so repeated scroll events cannot start another load until the result handler sets it
 * again.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanScrollListener implements AbsListView.OnScrollListener {
    final WorkPlanDetailActivity activity;

    WorkPlanScrollListener(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        activity.listView.onScrollStateChanged(absListView, scrollState);
        // With no messages there is nothing to page, so only the forwarding above runs.
        if (activity.messages.isEmpty()) {
            return;
        }
        boolean loadMore = false;
        try {
            // getPositionForView can throw when the footer is not attached; that case counts as
            // not at the bottom.
            loadMore = absListView.getPositionForView(activity.footerView) == absListView
                    .getLastVisiblePosition();
        } catch (Exception e) {
            loadMore = false;
        }
        int count = StringUtils.toInt(activity.listView.getTag());
        if (loadMore && count == 1) {
            activity.listView.setTag(2);
            activity.footerMoreText
                    .setText(ResourceIds.StringIds.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // Integer division: a pageIndex of 20 gives 2, so page 3 is requested.
            int pageIndex = activity.pageIndex / 10;
            activity.loadWorkList(pageIndex + 1, activity.loadHandler,
                    3, "", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }
}

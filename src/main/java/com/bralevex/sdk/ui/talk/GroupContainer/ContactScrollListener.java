/*
 * Loads further contact pages as the user scrolls. Each state change is first forwarded to the
 * pull-to-refresh list. When the footer is the last visible row and the list tag is 1, the tag
 * moves to 2, the footer shows the loading text and spinner, and the next page is requested
 * through loadHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * 滚动条 滚动监听入口
 */
class ContactScrollListener implements AbsListView.OnScrollListener {
    final ContactActivity activity;

    ContactScrollListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        // Paging is skipped while no contacts are loaded. The scroll state is still forwarded above.
        if (activity.contacts.isEmpty()) {
            return;
        }

        boolean isLoadMore = false;
        // Any exception while locating the footer leaves isLoadMore false, so no page is
        // requested.
        try {
            isLoadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
        } catch (Exception ignored) {
        }

        int loadState = StringUtils.toInt(activity.listView.getTag());
        if (isLoadMore && loadState == 1) {
            activity.listView.setTag(2);
            activity.footerMore.setText(ResourceIds.StringIds.load_ing);
            activity.footProgress.setVisibility(View.VISIBLE);

            // Integer division: a page of 20 or 25 both give 2, so page 3 is requested.
            int pageCount = activity.page / 10;
            activity.requestContacts(pageCount + 1, activity.loadHandler, 3, "0", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

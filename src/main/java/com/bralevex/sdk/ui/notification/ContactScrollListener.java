/*
 * Passes scroll events on to the pull-to-refresh list and does paging. When the scroll state
 * changes, the footer is the last visible row and the list tag is 1, it sets the tag to 2, shows
 * the loading footer and requests the next page.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class ContactScrollListener implements AbsListView.OnScrollListener {
    final RecommendContactPhoneActivity activity;

    ContactScrollListener(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This forwarding comes before the early return, so the list sees scroll states even when
        // there are no contacts.
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.contacts.isEmpty()) {
            return;
        }
        boolean loadMore = false;
        try {
            // Any exception here leaves loadMore false, so no page is requested.
            loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition() ? true : false;
        } catch (Exception e) {

        }
        int status = StringUtils.toInt(activity.listView.getTag());

        if (loadMore && status == 1) {// footer reached: load the next page
            // Tag 2 is set before the request so that later scroll events cannot start a second
            // load while the tag is still not 1.
            activity.listView.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);

            // Pages hold 10 items: 25 contacts give 25/10 = 2, so page 3 is requested, and 20
            // contacts also give page 3.
            int count = activity.contacts.size() / 10;

            activity.sendRequest(count + 1, activity.loadHandler, 3, activity.groupCode, false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }
}

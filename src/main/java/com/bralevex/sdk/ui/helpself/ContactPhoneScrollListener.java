/*
 * Forwards scroll events to the pull-to-refresh list of OfferContactPhoneActivity and adds
 * load-more paging. On a scroll state change it checks that contacts exist, that the footer is the
 * last visible row and that the list tag is 1. If all three hold, it marks the tag 2, shows the
 * loading text and spinner, and requests the next page for groupCode through refreshHandler.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class ContactPhoneScrollListener implements AbsListView.OnScrollListener {
    final OfferContactPhoneActivity activity;

    ContactPhoneScrollListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (!activity.contacts.isEmpty()) {
            boolean loadMore = false;

            try {
                // An exception from this check is swallowed, so loadMore stays false and nothing
                // is loaded.
                loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception ex) {
            }

            int tag = StringUtils.toInt(activity.listView.getTag());
            if (loadMore && tag == 1) {
                // Setting tag 2 before the request keeps further scroll events from sending a
                // second request while this one is pending.
                activity.listView.setTag(2);
                activity.footerMoreText.setText(StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // Assumes pages of 10 items: count 30 gives 30 / 10 + 1 = 4, and count 9 gives
                // page 1.
                int page = (activity.count / 10) + 1;
                activity.requestContacts(page, activity.refreshHandler, 3, activity.groupCode, false, "");
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

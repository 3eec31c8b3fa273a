/*
 * Drives paging of the appointment history list. Every scroll callback is first forwarded to the
 * pull-to-refresh list. When the scroll state changes while the footer row is the last visible
 * item and the list tag is 1, the tag moves to 2, the footer shows progress, and the next page is
 * requested through the activity's loadHandler.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class HistoryListScrollListener implements AbsListView.OnScrollListener {
    final HistoryMakeAppointmentActivity activity;

    HistoryListScrollListener(HistoryMakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.appointments.isEmpty())
            return;
        boolean loadMore = false;
        try {
            // Any exception from the position lookup counts as not being at the footer, so no load
            // starts.
            loadMore = (view.getPositionForView(activity.footerView) == view
                    .getLastVisiblePosition());
        } catch (Exception ex) {
            loadMore = false;
        }
        int state = StringUtils.toInt(activity.listView.getTag());
        // tag 1: more can be loaded, 2: loading more
        if (loadMore && state == 1) {
            // Setting tag 2 before the request stops further scroll events from starting a
            // duplicate load until LoadResultHandler sets the tag again.
            activity.listView.setTag(2);
            activity.footerMore.setText(ResourceIds.StringIds.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // The next page comes from the count already loaded: with pageCount 20, 20/10 = 2, so
            // page 3 is requested; the mode passed here is 3, unlike the 2 used for
            // pull-to-refresh.
            int pageNumber = activity.pageCount / 10;
            ++pageNumber;
            activity.requestAppointments(pageNumber, activity.loadHandler, 3, "", false, "");
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

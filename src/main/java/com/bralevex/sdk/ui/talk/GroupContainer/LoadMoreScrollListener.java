/*
 * Forwards scroll events to the contacts list and requests the next page of contacts for
 * localContactKey. A request starts when a scroll state change finds the footer as the last
 * visible row and the list tag is 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final LocalContanctsActivity activity;

    LoadMoreScrollListener(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView abslistview, int i) {
        activity.listView.onScrollStateChanged(abslistview, i);
        // With no contacts loaded the footer check is skipped, so an empty list never asks for
        // more.
        if(!activity.contacts.isEmpty()) {
            boolean flag = false;
            try {
                // Any exception here leaves flag false, so no load starts.
                flag = abslistview.getPositionForView(activity.footerView) == abslistview.getLastVisiblePosition();
            }
            catch(Exception exception) {}
            int tag = StringUtils.toInt(activity.listView.getTag());
            if(flag && tag == 1) {
                // Tag 2 marks a load in progress and blocks repeat requests until the tag is set
                // back to 1.
                activity.listView.setTag(2);
                activity.footerMoreText.setText(StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // Page 30 gives 30 / 10 + 1 = page 4, sent as action 3 to refreshHandler.
                int pages = activity.page / 10;
                activity.requestContacts(pages + 1, activity.refreshHandler, 3, activity.localContactKey , false, "");
            }
        }
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k) {
        activity.listView.onScroll(abslistview, i, j, k);
    }
}

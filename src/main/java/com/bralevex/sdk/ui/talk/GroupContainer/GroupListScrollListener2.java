/*
 * Forwards scroll events to the pull-to-refresh list and requests the next page of groups. A
 * request starts when a scroll state change finds the footer as the last visible row and the list
 * tag is 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class GroupListScrollListener2 implements AbsListView.OnScrollListener {
    final MyRelationShipGroupActivity activity;

    GroupListScrollListener2(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView abslistview, int i) {
        activity.listView.onScrollStateChanged(abslistview, i);
        // With no groups loaded the footer check is skipped, so an empty list never asks for more.
        if(!activity.groups.isEmpty()) {
            boolean flag = false;
            try {
                // Any exception here leaves flag false, so no load starts.
                flag = abslistview.getPositionForView(activity.footerView) == abslistview.getLastVisiblePosition();
            }
            catch(Exception exception) {}
            int tag = StringUtils.toInt(activity.listView.getTag());
            if(flag && tag == 1) {
                // Tag 2 marks a load in progress. Further scroll events send no duplicate request
                // until the list handler sets the tag again.
                activity.listView.setTag(2);
                activity.footerMoreText.setText(StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // The next page is page / 10 + 1. For example, page 20 requests page 3, and page 5
                // requests page 1.
                int pages = activity.page / 10;
                activity.requestGroups(pages + 1, activity.handler, 3, activity.groupCode, false, "");
            }
        }
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k) {
        activity.listView.onScroll(abslistview, i, j, k);
    }

}

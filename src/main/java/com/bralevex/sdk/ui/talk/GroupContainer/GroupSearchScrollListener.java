package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class GroupSearchScrollListener implements AbsListView.OnScrollListener {

    final GroupSearchActivity activity;

    GroupSearchScrollListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The event is forwarded to the list first, so its own scroll handling still runs.
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.groups.isEmpty()) {
            return;
        }
        boolean scrollEnd = false;
        // Any exception here leaves scrollEnd false, so no page is requested.
        try {
            scrollEnd = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
        } catch (Exception ex) {
        }
        int state = StringUtils.toInt(activity.listView.getTag());
        // Tag 1 means more data is available. Setting tag 2 stops repeated scroll events from
        // requesting the same page again.
        if (scrollEnd && state == 1) {
            activity.listView.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // For example, a pageIndex of 20 becomes 2, so page 3 is requested.
            int pageIndex = activity.pageIndex / 10;
            activity.requestGroups(pageIndex + 1, activity.loadHandler, 3,
                    activity.groupCode, true, activity.searchName);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

/*
 * Scroll listener for the repeat-select screen that forwards every event to the list view and
 * drives paged loading. A load starts when the scroll state changes while groups exist, the footer
 * is the last visible row and the list tag reads 1. It then sets the tag to 2, shows a loading
 * footer and requests the next page with trigger code 3.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class RepeatSelectScrollListener implements AbsListView.OnScrollListener {
    final RepeatSelectWorkMateActivity activity;
    RepeatSelectScrollListener(RepeatSelectWorkMateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwarded first, so the list's own scroll handling still runs even when no load starts.
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.groups.isEmpty())
            return;
        boolean isLastRow = false;
        try {
            // Any exception here is swallowed and leaves isLastRow false, so no load starts.
            isLastRow = view.getPositionForView(activity.footerView) == view
                    .getLastVisiblePosition();
        } catch (Exception ex) {
        }
        boolean needLoad = StringUtils.toInt(activity.listView.getTag()) == 1;

        if (isLastRow && needLoad) {
            // Tag 2 no longer equals 1, so later scroll events start no new load until the tag is
            // set back to 1.
            activity.listView.setTag(Integer.valueOf(2));
            activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // Integer division by 10: a page value of 30 or 39 gives 3, so page 4 is requested.
            int page = activity.page / 10;
            activity.requestGroups(page + 1, activity.handler,
                    3, activity.groupCode, false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

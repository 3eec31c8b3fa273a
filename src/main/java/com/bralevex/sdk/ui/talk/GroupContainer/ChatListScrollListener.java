/*
 * Loads older chat messages when the list is scrolled to its footer. onScroll stores the first
 * visible position in the activity's retryCount. When the scroll state changes, the footer must
 * sit at that stored position and the ListView tag must be 1. The listener then sets the tag to 2,
 * shows the loading text and spinner, and asks the activity for page loadedPage minus one.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class ChatListScrollListener implements AbsListView.OnScrollListener {

    final ChatActivity activity;

    ChatListScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (!activity.messageList.isEmpty()) {
            boolean loadMore = false;
            try {
                // The footer counts as reached only when its position equals the first visible
                // position that onScroll last stored.
                loadMore = view.getPositionForView(activity.footerView) == activity.retryCount;
            } catch (Exception e) {
            }
            int state = StringUtils.toInt(activity.listView.getTag());
            // Only tag 1 starts a load, so setting tag 2 first stops a second scroll event from
            // starting another load.
            if (loadMore && state == 1) {
                activity.listView.setTag(2);
                activity.footerMoreText.setText(ResourceIds.StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // The page is clamped at zero, so loadedPage 0 gives page 0. isList is true only
                // when loadedPage is exactly 1.
                int page = activity.loadedPage - 1 < 0 ? 0 : activity.loadedPage - 1;
                boolean isList = (activity.loadedPage - 1 == 0);
                activity.loadMessages(3, page, isList);

            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int first, int count,
                         int allcount) {
        activity.retryCount = first;
    }
}

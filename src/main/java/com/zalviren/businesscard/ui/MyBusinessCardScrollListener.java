/*
 * Forwards scroll events to the pull-to-refresh list, and loads the next page when the footer
 * becomes the last visible row. The list tag is the paging state shared with
 * MyBusinessCardLoadHandler. Only tag 1 triggers a load, and tag 2 is set at once so that later
 * scroll-state changes do not request the same page again.
 */
package com.zalviren.businesscard.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;

class MyBusinessCardScrollListener implements AbsListView.OnScrollListener {
    final MyBusinessCardActivity activity;

    MyBusinessCardScrollListener(MyBusinessCardActivity myCardActivity) {
        activity = myCardActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);

        // Scrolling loads nothing while the cards list is empty.
        boolean autoLoad = (activity.cards.isEmpty()) ? false :true;
        if (autoLoad) {
            boolean loadMore = false;
            try {
                // If finding the footer's position fails, the error is swallowed and the list
                // counts as not at the end.
                loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception e) {
            }
            int tag = StringUtils.toInt(activity.listView.getTag());
            if (loadMore && tag == 1) {
                activity.listView.setTag(2);
                activity.footerMoreText.setText(AppResources.StringRes.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
				// The next page comes from currentPage with a fixed divisor of 10. With 20, 20 /
				// 10 = 2, so 3 is requested.
				int i = activity.currentPage / 10;
                activity.requestData(i + 1, activity.handler,
                        3, "0", false,"");
            }
        }
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        activity.listView.onScroll(arg0, arg1, arg2, arg3);
    }
}

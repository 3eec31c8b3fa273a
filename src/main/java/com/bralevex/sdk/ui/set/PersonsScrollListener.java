/*
 * Drives paging for the persons list. Scroll events are first forwarded to the pull-to-refresh
 * list so its own behaviour keeps working. Then, when the footer is the last visible row and the
 * list tag reads 1, the next page is requested. The tag is set to 2 before the request, so further
 * scroll events cannot start a second load until the tag is set back to 1.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class PersonsScrollListener implements AbsListView.OnScrollListener {
    final WorkPlanPersons persons;

    PersonsScrollListener(WorkPlanPersons context) {
        this.persons = context;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        persons.listView.onScrollStateChanged(absListView, scrollState);
        // With no groups loaded there is nothing to page, so only the forwarding above runs.
        if (persons.groups.isEmpty()) {
            return;
        }
        boolean loadMore = false;
        try {
            // getPositionForView can throw when the footer is not attached; that case counts as
            // not at the bottom.
            loadMore = absListView.getPositionForView(persons.footerView) == absListView
                    .getLastVisiblePosition();
        } catch (Exception e) {
            loadMore = false;
        }
        int count = StringUtils.toInt(persons.listView.getTag());
        if (loadMore && count == 1) {
            persons.listView.setTag(2);
            persons.footerMoreText
                    .setText(ResourceIds.StringIds.load_ing);
            persons.footerProgress.setVisibility(View.VISIBLE);
            // Integer division: a pageIndex of 25 gives 2, so page 3 is requested.
            int pageIndex = persons.pageIndex / 10;
            persons.loadPersons(pageIndex + 1, persons.loadHandler,
                    3, persons.emptyText, false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        persons.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }
}

/*
 * Scroll listener for the company list. It forwards every event to the PullToRefreshListView. On
 * each scroll-state change, if the list has companies, the footer is the last visible row and the
 * list tag is 1, it sets tag 2, shows the footer progress and requests the next page for the
 * current search text.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class SelectCompanyScrollListener implements AbsListView.OnScrollListener {
    final SelectCompanyActivity selectCompanyActivity;

    SelectCompanyScrollListener(SelectCompanyActivity selectCompanyActivity) {
        this.selectCompanyActivity = selectCompanyActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
        boolean isLastItem = false;
        this.selectCompanyActivity.listView.onScrollStateChanged(arg0, arg1);
        if (!this.selectCompanyActivity.companies.isEmpty()) {
            try {
                // Any exception from the position lookup leaves isLastItem false, so no page is
                // requested.
                if (arg0.getPositionForView(this.selectCompanyActivity.footerView) == arg0.getLastVisiblePosition()) {
                    isLastItem = true;
                }
            } catch (Exception e) {
            }
            int state = StringUtils.toInt(this.selectCompanyActivity.listView.getTag());
            // Only tag 1 allows loading. Switching to tag 2 first stops repeated scroll events
            // from requesting the same page twice.
            if (isLastItem && state == 1) {
                this.selectCompanyActivity.listView.setTag(Integer.valueOf(2));
                this.selectCompanyActivity.footerMoreText.setText(StringIds.load_ing);
                this.selectCompanyActivity.footerProgress.setVisibility(View.VISIBLE);
                // The next page is derived from 10 items per page. For example, totalCount 35
                // gives 35 / 10 + 1 = 4.
                this.selectCompanyActivity.requestCompanies(this.selectCompanyActivity.pageIndex, (this.selectCompanyActivity.totalCount / 10) + 1, this.selectCompanyActivity.loadHandler, 3, this.selectCompanyActivity.searchEdit.getText().toString(), false);
            }
        }
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        this.selectCompanyActivity.listView.onScroll(arg0, arg1, arg2, arg3);
    }
}

/*
 * Pull-to-refresh handler that reloads page 1 of the company list for the current pageIndex and
 * the text in the search field, passing 2 as the load mode and false as the last flag.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SelectCompanyRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final SelectCompanyActivity selectCompanyActivity;

    SelectCompanyRefreshListener(SelectCompanyActivity selectCompanyActivity) {
        this.selectCompanyActivity = selectCompanyActivity;
    }

    @Override
    public void onRefresh() {
        this.selectCompanyActivity.requestCompanies(this.selectCompanyActivity.pageIndex, 1, this.selectCompanyActivity.loadHandler, 2, this.selectCompanyActivity.searchEdit.getText().toString(), false);
    }
}

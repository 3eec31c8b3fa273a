/*
 * On pull-to-refresh, hides the footer and requests page 1 of contacts under group code "0", with
 * results going to loadHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * 列表下拉刷新 监听入口
 */
class ContactRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final ContactActivity activity;

    ContactRefreshListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.footerView.setVisibility(View.GONE);
        activity.requestContacts(1, activity.loadHandler, 2, "0", false, "");
    }
}

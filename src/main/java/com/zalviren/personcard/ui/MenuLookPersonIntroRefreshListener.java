/*
 * Pull-to-refresh reloads page 1 in mode 2 through the shared loadHandler. The footer stays hidden
 * until the handler shows it again.
 */
package com.zalviren.personcard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

// 下拉刷新，重新加载第一页
class MenuLookPersonIntroRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final MenuLookPersonIntroActivity activity;
	MenuLookPersonIntroRefreshListener(MenuLookPersonIntroActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		activity.footerView.setVisibility(View.GONE);
		activity.requestCards(1, activity.loadHandler, 2, "0",false,"");
	}
}

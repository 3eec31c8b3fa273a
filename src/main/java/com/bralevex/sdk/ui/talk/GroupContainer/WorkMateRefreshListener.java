/*
 * On pull-down, hides the footer and requests page 1 of the current groupCode through loadHandler
 * in mode 2, the value GroupsListHandler treats as a top refresh.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView.OnRefreshListener;

/**
 * 
 *更新监听器 
 */
class WorkMateRefreshListener implements OnRefreshListener {
	final SelectWorkMateActivity activity;
	WorkMateRefreshListener(SelectWorkMateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRefresh() {//顶部下拉刷新
		activity.footerView.setVisibility(View.GONE);
		activity.requestGroups(1, activity.loadHandler, 2, activity.groupCode,false,"");
	}
}

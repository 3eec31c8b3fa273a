/*
 * On pull to refresh, hides the footer and reloads page 1 as category 2, which replaces the list
 * and shows the refresh time when done.
 */
package com.zalviren.knowledge.widget;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class NewsRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final HealthKnowledgeView owner;

	NewsRefreshListener(HealthKnowledgeView owner) {
		this.owner = owner;
	}

	public void onRefresh() {
		owner.footerView.setVisibility(View.GONE);
		owner.requestNews(1, owner.loadHandler, 2,
				false, owner.newsTitle.getNewsItem_Id());
	}
}

/*
 * On pull-to-refresh, hides the footer progress view if it is showing. It then reloads the current
 * page with the same arguments the accept handler uses.
 */
package com.zalviren.activity.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class MovieDetailRefreshListener
implements PullToRefreshListView.OnRefreshListener {
	
	final MovieDetailActivity activity;


	MovieDetailRefreshListener( MovieDetailActivity activity ) {
		this.activity = activity;
	}


	@Override
	public void onRefresh() {
		if(activity.footerProgress.getVisibility() == View.VISIBLE){
			activity.footerProgress.setVisibility(View.GONE);
		}
		//刷新
		activity.loadActivities(activity.page,1,activity.loadHandler,2,"",false);
	}


}

/*
 * Handles pull-to-refresh by hiding the footer and reloading page 1 in mode 2, which
 * CommentListHandler ends with a timestamped label.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class CommentRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final ConmentListActivity activity;
	
	CommentRefreshListener( ConmentListActivity activity ) {
		this.activity = activity;
	}
	
    @Override
    public void onRefresh() {
        activity.footerView.setVisibility( View.GONE );
        activity.loadComments( 1, activity.loadHandler, 2, "", false, "" );
    }

}

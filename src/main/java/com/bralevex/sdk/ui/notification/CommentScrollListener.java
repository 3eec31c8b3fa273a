/*
 * Forwards scroll events to the pull-to-refresh list and loads the next page of comments when
 * scrolling stops with the footer in view. Tag 1 on the list allows the load. Setting tag 2 at
 * once stops repeated loads until CommentListHandler sets a new tag.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class CommentScrollListener implements AbsListView.OnScrollListener {
	final ConmentListActivity activity;
	
	CommentScrollListener( ConmentListActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged( AbsListView view, int scrollState ) {
		activity.mChatsView.onScrollStateChanged( view, scrollState );
		// An empty list never pages.
		if ( activity.chatItems.isEmpty() )
			return;
		boolean isLastDataRow = false;
		try {
			// Any exception leaves isLastDataRow false, so no load starts.
			isLastDataRow = view.getPositionForView( activity.footerView ) == view.getLastVisiblePosition();
		} catch ( Exception e ) {
		}
		int lastItem = StringUtils.toInt( activity.mChatsView.getTag() );
		if ( isLastDataRow && lastItem == 1 ) {
			activity.mChatsView.setTag(2);
			activity.footerMoreText.setText( ResourceIds.StringIds.load_ing );
			activity.footProgress.setVisibility( View.VISIBLE );
			// The next page number is found by integer division: a pageIndex of 20 gives cur 2 and
			// loads page 3, and so does 25.
			int cur = activity.pageIndex/10;
			activity.loadComments( cur + 1, activity.loadHandler, 3, "", false, "" );
		}
	}

	@Override
	public void onScroll( AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount ) {
		activity.mChatsView.onScroll( view, firstVisibleItem, visibleItemCount, totalItemCount );
	}
}

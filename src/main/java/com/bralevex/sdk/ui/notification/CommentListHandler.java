/*
 * Applies the result of a comment page load to the list, its footer and its empty text. The list
 * view's tag records the paging state: 1 means more can load, 3 means all pages are loaded and 4
 * means empty. CommentScrollListener sets tag 2 while it loads and only loads again when it reads
 * 1. arg1 carries the load mode: 2 for pull-to-refresh and 3 for the next page.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.CommentsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class CommentListHandler extends Handler {
	final ConmentListActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView emptyView;
	private final int pageSize;
    private final BaseAdapter adapter;
	
	CommentListHandler( ConmentListActivity activity, ProgressBar progressBar, 
			PullToRefreshListView listView, TextView emptyView, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyView = emptyView;
		this.pageSize = pageSize;
        this.adapter = adapter;
	}
	
	@Override
    public void handleMessage( Message msg ) {
		// The progress bar is hidden and the footer shown for every message, whatever the outcome.
		progressBar.setVisibility( View.GONE );
        activity.footerView.setVisibility( View.VISIBLE );
        switch ( msg.what ) {
            case 0: {
            	CommentsList items = null;
            	// A failed cast leaves items null, which is handled the same way as no data.
            	try {
            		items = ( CommentsList )msg.obj;
            	} catch ( Exception e ) {
            	}
            	if ( items == null ) {
                    listView.onRefreshComplete();
                    emptyView.setText( ResourceIds.StringIds.load_empty );
            	} else {
		            int sumData = items.getCommentslist().size();
                    activity.isLoading = true;
		            if ( items != null && sumData >= 0 ) {
		            	// The activity gets the page before the adapter count check below.
		            	activity.onCommentsLoaded( sumData, msg.obj, msg.arg1 );
		                // A short page is the last one: with pageSize 10, 7 results set tag 3,
		                // while exactly 10 results set tag 1 unless arg2 is 1.
		                if ( sumData < pageSize ) {
		                    listView.setTag(3);
		                    adapter.notifyDataSetChanged();
		                    emptyView.setText( ResourceIds.StringIds.load_full );
		                } else if ( sumData == pageSize ) {
		                	if ( msg.arg2 == 1 ) {
			                    listView.setTag( 3 );
			                    adapter.notifyDataSetChanged();
			                    emptyView.setText( ResourceIds.StringIds.load_full );
			                } else {
                                listView.setTag(1);
			                    adapter.notifyDataSetChanged();
			                    emptyView.setText( ResourceIds.StringIds.load_more );
		                    }
		                }
		                // An empty adapter overrides the tag above with 4. Otherwise the list
		                // scrolls to the top, except in mode 3 so that an added page doesn't jump.
		                if ( adapter.getCount() == 0 ) {
                            listView.setTag(4);
		                    emptyView.setText( ResourceIds.StringIds.load_empty );
		                } else if ( 3 != msg.arg1 ){
                            listView.setSelection( 0 );
                        }

                        // A pull-to-refresh (mode 2) ends with a label holding the update time;
                        // modes 4 and 5 just end the refresh.
                        if ( msg.arg1 == 2 ) {
                            listView.onRefreshComplete( activity.getString( ResourceIds.StringIds.pull_to_refresh_update ) + new Date().toLocaleString() );
                        } else if ( msg.arg1 == 4 ) {
		                	listView.onRefreshComplete();
		                } else if ( msg.arg1 == 5 ) {
		                    listView.onRefreshComplete();
		                }
		                // In mode 1, a positive arg2 starts the list's refresh by click.
		                if ( 1 == msg.arg1 && msg.arg2 > 0 ) {
		                    listView.clickRefresh();
		                }
		            } else {
		                listView.onRefreshComplete();
		            }
            	}
                break;
        	}
            // Failure codes 1 and 2 both mark the list as empty and end any running refresh.
            case 1:
                listView.setTag(4);
                emptyView.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                emptyView.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }

    }
}

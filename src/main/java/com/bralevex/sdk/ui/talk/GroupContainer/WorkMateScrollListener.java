/*
 * Passes scroll events on to the pull-to-refresh list. When scrolling changes state with the
 * footer as the last visible row, it loads the next page, but only while the list tag is 1. The
 * tag is set to 2 at once, so further scroll events cannot request the same page until a result
 * resets the tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * 
 *组的滚动监听事件 
 */
class WorkMateScrollListener implements OnScrollListener {
	final SelectWorkMateActivity activity;
	
	WorkMateScrollListener(SelectWorkMateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onScrollStateChanged(AbsListView view,int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		if (!activity.groups.isEmpty()) {
			boolean last = false;
			try {
				// If getPositionForView throws, for example for a footer that is not attached, the
				// exception is swallowed and no page loads.
				int index = view
						.getPositionForView(activity.footerView);
				if (index == view.getLastVisiblePosition()) {
					last = true;
				}
			} catch (Exception e) {
			}
			int tag = StringUtils.toInt(activity.listView.getTag());
			if (last && tag == 1) {
				activity.listView.setTag(2);// 加载中
				activity.footerMoreText.setText(StringIds.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// Pages are counted in tens: with totalCount 25, page is 2 and page 3 is
				// requested.
				int page = activity.totalCount / 10;
				activity.requestGroups(page + 1, activity.loadHandler, 3, activity.groupCode,false,"");
			}
		}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}
}

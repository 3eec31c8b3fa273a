/*
 * Passes every scroll event on to the pull-to-refresh list. When the footer is the last visible
 * row and the list tag is 1, it requests the next page. Setting the tag to 2 stops repeated scroll
 * events from starting another load until the load handler sets a new tag.
 */
package com.zalviren.personcard.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.personcard.AppResources.StringRes;

// 列表滚动事件，滑到底部时加载更多
class MenuLookPersonIntroScrollListener implements AbsListView.OnScrollListener {
	final MenuLookPersonIntroActivity activity;
	MenuLookPersonIntroScrollListener(MenuLookPersonIntroActivity activity){
		this.activity = activity;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		// No paging happens while cards is empty.
		if (!activity.cards.isEmpty()) {
			boolean scrolltoEnd = false;
			try {
				// 判断滑动到最底部的条件
				scrolltoEnd = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
			} catch (Exception e) {
			}

			// Any exception leaves scrolltoEnd false, so no load starts.
			int status = StringUtils.toInt(activity.listView.getTag());
			if (scrolltoEnd && status == 1) {
				// currentPage is divided by 10 before adding 1; for example, a currentPage of 20
				// requests page 3.
				int nextPage = activity.currentPage / 10 + 1;
				activity.listView.setTag(2);
				activity.footerMoreView.setText(StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// 加载下一页
				activity.requestCards(nextPage, activity.loadHandler, 3, "0", false, "");
			}
		}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}

/*
 * Turns a card-page reply into list state. For what 0 with a PersonCardList, it gives the page to
 * activity.onLoadResult, sets the list tag and footer text, and ends pull-to-refresh according to
 * arg1. For what 1 or 2, or a missing list, it shows the empty state. The tag is a status the
 * scroll listener reads: 1 means more pages, 3 means all loaded and 4 means empty. The scroll
 * listener sets 2 while a page loads.
 */
package com.zalviren.personcard.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.personcard.AppResources.StringRes;
import com.zalviren.personcard.bean.PersonCardList;

import java.util.Date;

class MenuLookPersonIntroLoadHandler extends Handler {
	
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView footerText;
	/**
	 * The size a full page is compared with; a shorter page is treated as the last one.
	 */
	private final int pageSize;
	private final BaseAdapter adapter;
	final MenuLookPersonIntroActivity activity;
	MenuLookPersonIntroLoadHandler(MenuLookPersonIntroActivity activity,ProgressBar progressBar,
			PullToRefreshListView listView, TextView footerText, int pageSize,
			BaseAdapter adapter){
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.footerText = footerText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}
	@Override
	public void handleMessage(Message msg) {
		// Runs for every reply, so the spinners stop even when what matches no case.
		activity.hideProgressDialog();
		activity.footerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		LogX.d("what", msg.what+"");
		switch (msg.what) {
		case 0:
			PersonCardList list = null;
			try {
				// A failed cast is swallowed and leaves list null, which takes the empty branch
				// below.
				list = (PersonCardList) msg.obj;
			} catch (Exception e) {
			}

			if (list == null) {
				listView.onRefreshComplete();
				footerText.setText(StringRes.load_empty);
			} else {
				int resultSize = list.getCards().size();
				LogX.d("Datasize", resultSize+"");
				activity.refreshing = true;
				if (list != null && resultSize >= 0) { // 下载列表

					// arg1 is passed on as the load mode. The refresh and scroll listeners pass 2
					// and 3 as the mode to requestCards.
					activity.onLoadResult(resultSize, msg.obj, msg.arg1);
					// With pageSize 10, a page of 7 cards sets tag 3 and load_full. A page of 10
					// with arg2 not 1 sets tag 1 and load_more. A page larger than pageSize
					// matches neither branch and leaves the tag and footer unchanged.
					if (resultSize < pageSize) {// 当前页数量没到pageSize数量，表示下载完了
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						footerText.setText(StringRes.load_full);
					} else if (resultSize == pageSize) {
						// A full page with arg2 equal to 1 is still treated as the last page.
						if (msg.arg2 == 1) {
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							footerText.setText(StringRes.load_full);
						} else {
							listView.setTag(1);
							adapter.notifyDataSetChanged();
							footerText.setText(StringRes.load_more);
						}

					}

					// This check runs after the page is applied, so an empty adapter overrides the
					// footer with load_empty and tag 4.
					if (adapter.getCount() == 0) {
						listView.setTag(4);
						footerText.setText(StringRes.load_empty);
					}

					// 刷新数据
					if (msg.arg1 == 2) {
						// Mode 2 labels the refresh header with the update text plus the current
						// local time.
						listView.onRefreshComplete(activity.getString(
								StringRes.pull_to_refresh_update) + new Date().toLocaleString());
						listView.setSelection(0);
					} else if (msg.arg1 == 4) {

						// Modes 4 and 5 end the refresh and scroll to the top. Any other mode,
						// such as 3, neither ends the refresh nor moves the list.
						listView.onRefreshComplete();
						listView.setSelection(0);

					} else if (msg.arg1 == 5) {

						listView.onRefreshComplete();
						listView.setSelection(0);

					}
				}
			}
			break;
		case 1: {
			// A what of 1 or 2 is handled the same way: empty state, tag 4 and the refresh ended.
			listView.setTag(4);
			footerText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
		}
			break;
		case 2: {
			listView.setTag(4);
			footerText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
		}
			break;
		}
	}
}

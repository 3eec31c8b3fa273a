/*
 * Applies a news-loading result to the list. When msg.what is 0, obj carries a NewsList, arg1 the
 * request category and arg2 a flag; when it is 1 or 2, the empty footer is shown. On success the
 * data goes to the owner's onNewsLoaded. Then the list tag and footer text are set from the page
 * size, and any pull refresh is finished.
 */
package com.zalviren.knowledge.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.bean.NewsList;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.knowledge.AppResources;

import java.util.Date;

class NewsLoadHandler extends Handler {

	final HealthKnowledgeView owner;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView footerText;
	private final int threshold;
	private final BaseAdapter adapter;

	NewsLoadHandler(HealthKnowledgeView owner, ProgressBar progressBar,
			PullToRefreshListView listView, TextView footerText,
			int threshold, BaseAdapter adapter) {
		this.owner = owner;
		this.progressBar = progressBar;
		this.listView = listView;
		this.footerText = footerText;
		this.threshold = threshold;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs for every result, undoing the hidden footer and visible spinner that the refresh
		// and scroll listeners set when the request began.
		owner.footerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 1:
			listView.setTag(4);
			footerText.setText(AppResources.StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		case 0:
			NewsList newList = null;
			try {
				// A failed cast leaves newList null, which is handled like an empty reply.
				newList = (NewsList) msg.obj;
			} catch (Exception e) {
			}
			if (newList == null) {
				listView.onRefreshComplete();
				footerText.setText(AppResources.StringRes.load_empty);
				break;
			}
			int lvSumData = newList.getNewslist().size();
			if (newList != null && lvSumData >= 0) {
				String type = msg.getData().getString("type");
				owner.onNewsLoaded(lvSumData, msg.obj, msg.arg1, type);

				// list tag: 1 more to load, 3 all loaded, 4 empty
				if (lvSumData < threshold) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					footerText.setText(AppResources.StringRes.load_full);
				} else if (lvSumData == threshold) {
					if (msg.arg2 == 1) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						footerText.setText(AppResources.StringRes.load_full);
					} else {
						listView.setTag(1);
						adapter.notifyDataSetChanged();
						footerText.setText(AppResources.StringRes.load_more);
					}
				}
				// Checked after merging, so it reflects everything in the adapter, not just this
				// page.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					footerText.setText(AppResources.StringRes.load_empty);
				}
				// Full reloads in categories 2, 4 and 5 close the refresh header and jump to the
				// top; category 2 also shows the refresh time.
				if (msg.arg1 == 2) {
					listView.onRefreshComplete(owner.context.getString(
							AppResources.StringRes.pull_to_refresh_update)
							+ new Date().toLocaleString());
					listView.setSelection(0);
				} else if (msg.arg1 == 4) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				} else if (msg.arg1 == 5) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				}
				int category = msg.arg1;
				if (1 == category) {
					final int newsNum = msg.arg2;
				}
			}
			break;
		case 2:
			listView.setTag(4);
			footerText.setText(AppResources.StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		}

	}
}

/*
 * Shows a pull-to-refresh list of activities with a footer row for loading more. Each request goes
 * through a new ActivityListLoader given loadHandler, which was built with the list view, adapter,
 * footer views and page size 10. handleLoadResult replaces or extends activityList, the list the
 * adapter was built on. Scroll, refresh, back and add events go to listener classes, and matching
 * results from screens started here reload page 1.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.activity.AppResources.IdResources;
import com.zalviren.activity.AppResources.LayoutResources;
import com.zalviren.activity.AppResources.StringResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.bean.ActivitysList;
import com.zalviren.activity.request.ActivityListLoader;
import com.zalviren.activity.request.ActivityLoader;
import com.zalviren.activity.ui.adapter.OfferListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfferListActivity extends FragmentBaseActivity {

	private View headerView;
	private ImageView backButton;
	private TextView titleView;
	private ImageView addButton;
	PullToRefreshListView listView;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	private OfferListAdapter activityAdapter;
	int pageIndex = 1;
	List<Activitys> activityList = new ArrayList<Activitys>();
	/**
	 * Rows loaded so far. It is reset to a result's size when the list is replaced and increased
	 * by it when rows are appended.
	 */
	int listOffset;
	Handler loadHandler;
	private ActivityListLoader activityLoader;
	private ActivityLoader refreshLoader;
	private String searchKeyword = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.activity_movie_list);
		initViews();
	}

	private void initViews() {
		headerView = findViewById(IdResources.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuBackgroundColor());
		backButton = (ImageView) findViewById(IdResources.top_left);
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		titleView = (TextView) findViewById(IdResources.title);
		titleView.setText(getResources().getString(
				StringResources.activity_title));
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		addButton = (ImageView) findViewById(IdResources.top_right);
		addButton.setVisibility(View.VISIBLE);
		addButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		addButton.setImageDrawable(GetSdkDataUtil.getTopMenuAddBtnDrawable());

		activityAdapter = new OfferListAdapter(this, activityList);
		footerView = getLayoutInflater().inflate(
				LayoutResources.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(IdResources.listview_foot_progress);
		footerText = (TextView) footerView
				.findViewById(IdResources.listview_foot_more);

		listView = (PullToRefreshListView) findViewById(IdResources.list_movie);
		listView.addFooterView(footerView);
		listView.setAdapter(activityAdapter);

		// 10 is the page size given to the handler, matching the "10" per page that loadActivities
		// requests.
		loadHandler = createLoadHandler(listView, activityAdapter, footerText,
				footerProgress, 10);

		// An empty list requests page pageIndex with action 1. A filled list only ends the
		// refresh, scrolls to the top and marks the footer as fully loaded. A subclass such as
		// ChildOfferListActivity makes its own first request.
		if (activityList.isEmpty() && getClass() == OfferListActivity.class)
			loadActivities(pageIndex, 1, loadHandler,
					1, "", false);
		else {
			listView.onRefreshComplete();
			listView.setSelection(0);
			footerText.setText(StringResources.load_full);
			footerProgress.setVisibility(View.GONE);
		}

		bindListeners();
	}

	private void bindListeners() {

		backButton.setOnClickListener(new OfferListBackClickListener(this));
		addButton.setOnClickListener(new OfferListCreateClickListener(this));
		listView.setOnScrollListener(new OfferListScrollListener(this));
		listView.setOnRefreshListener(new OfferListRefreshListener(this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView loadMore, ProgressBar progressBar,
			int pageSize) {
		return new OfferListLoadHandler(this, progressBar, pageSize, listView,
				adapter, loadMore);
	}

	/**
	 * Actions 1, 2, 4 and 5 replace the whole list and reset listOffset to size. Action 3 appends
	 * and adds size, so a first load of 10 followed by two appends of 10 leaves 30. Any other
	 * action changes nothing. For the handled actions, result must be an ActivitysList.
	 */
	void handleLoadResult(int size, Object result, int actionType) {

		ActivitysList al = null;
		switch (actionType) {
		case 1:
		case 2:
		case 4:
		case 5:
			al = (ActivitysList) result;
			listOffset = size;
			activityList.clear();
			activityList.addAll(al.getActivities());
			break;
		case 3:
			al = (ActivitysList) result;
			listOffset += size;
			if (activityList.size() > 0) {
				activityList.addAll(al.getActivities());
			} else {
				activityList.addAll(al.getActivities());
			}

			break;
		default:
			break;
		}

	}

	/**
	 * Each call builds a fresh loader bound to handler. Only page, "10", actionType and isCache
	 * reach it, with an empty first argument, and every call in this class asks for page 1.
	 */
	public void loadActivities(int size, int page, Handler handler,
			int actionType, String search, boolean isCache) {
		activityLoader = new ActivityListLoader(handler, this);
		activityLoader.loadActivities("", page + "", "10", actionType,
				isCache);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 reloads only when its "change" extra is true. Requests 2 and 3 reload when the
		// result code equals the request code, and 3 is the result CancelOfferHandler sets before
		// finishing. Each reload asks for page 1 with action 2, which replaces the list.
		if (requestCode == 1 && resultCode == 1) {
			if (data.getBooleanExtra("change", false)) {
				loadActivities(pageIndex, 1, loadHandler,
						2, "", false);
			}
		} else if (requestCode == 2 && resultCode == 2) {
			loadActivities(pageIndex, 1, loadHandler,
					2, "", false);
		} else if (requestCode == 3 && resultCode == 3) {
			loadActivities(pageIndex, 1, loadHandler,
					2, "", false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Reloads page 1 through loadHandler, then runs a second load with searchKeyword. That load
	 * uses an ActivityLoader made once with null and reused on later calls.
	 */
	public void reloadAll() {
		loadActivities(pageIndex, 1, loadHandler,
				2, "", false);
		if (refreshLoader == null) {
			refreshLoader = new ActivityLoader(this, null);
		}

		refreshLoader.load(searchKeyword, "1", "10",
				2, false);
	}

	/**
	 * Takes effect only on the next reloadAll.
	 */
	public void setSearchKeyword(String str) {
		this.searchKeyword = str;
	}
}

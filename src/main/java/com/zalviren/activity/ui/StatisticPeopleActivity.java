/*
 * Shows a pull-to-refresh list of people for one activity, whose id comes from the "pID" extra of
 * the starting intent. setupList builds the adapter on peopleList and attaches the footer and
 * listeners. loadFirstPage then creates the load handler with page size 10 and requests page 1.
 * Each request passes the id to a new PeopleStatisticLoader, and handleLoadResult replaces or
 * extends peopleList.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.activity.AppResources.IdResources;
import com.zalviren.activity.AppResources.LayoutResources;
import com.zalviren.activity.AppResources.StringResources;
import com.zalviren.activity.bean.StaticisPeoples;
import com.zalviren.activity.bean.StaticisPeoplesList;
import com.zalviren.activity.request.PeopleStatisticLoader;
import com.zalviren.activity.ui.adapter.StatisticPeopleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StatisticPeopleActivity extends FragmentBaseActivity {
	private View headerView;
	PullToRefreshListView listView;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	private StatisticPeopleAdapter peopleAdapter;
	Handler loadHandler;
	int listOffset;
	List<StaticisPeoples> peopleList = new ArrayList<StaticisPeoples>();
	private PeopleStatisticLoader peopleLoader;
	private Intent intent;
	private String activityId;
	private boolean isLoading = false;
	private boolean isRefreshing = false;
	private ProgressBar headerProgress;
	private TextView titleView;
	private ImageView backButton;
	int pageIndex = 1;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.activity_statistic_people);
		initViews();
	}

	private void initViews() {
		headerView = (View) findViewById(IdResources.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(IdResources.title);
		titleView.setText(getResources().getString(
				StringResources.activity_people));
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		headerProgress = (ProgressBar) findViewById(IdResources.pb_left_upload);
		backButton = (ImageView) findViewById(IdResources.top_left);
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		intent = getIntent();
		// Read before the first load so the id reaches the first request. A missing extra leaves
		// it null.
		activityId = intent.getStringExtra("pID");
		listView = (PullToRefreshListView) findViewById(IdResources.list_statisticpeople);
		// Must run before loadFirstPage, which uses the adapter and footer views created here.
		setupList();
		loadFirstPage();
		bindListeners();

	}

	private void bindListeners() {
		backButton.setOnClickListener(new StatisticPeopleBackClickListener(this));

	}

	private void setupList() {
		peopleAdapter = new StatisticPeopleAdapter(this, peopleList);
		footerView = getLayoutInflater().inflate(
				LayoutResources.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(IdResources.listview_foot_progress);
		footerText = (TextView) footerView
				.findViewById(IdResources.listview_foot_more);

		listView.addFooterView(footerView);
		listView.setAdapter(peopleAdapter);
		listView.setOnItemClickListener(new StatisticPeopleItemClickListener(this));
		listView.setOnScrollListener(new StatisticPeopleScrollListener(this));
		listView.setOnRefreshListener(new StatisticPeopleRefreshListener(this));
	}

	private void loadFirstPage() {
		loadHandler = createLoadHandler(listView, peopleAdapter, footerText,
				footerProgress, 10);

		// On a fresh creation peopleList is empty, so page 1 is requested with action 1. The else
		// branch only ends the refresh, scrolls to the top and marks the footer as fully loaded.
		if (peopleList.isEmpty())
			loadPeople(pageIndex, 1, loadHandler,
					1, "", false);
		else {
			listView.onRefreshComplete();
			listView.setSelection(0);
			footerText.setText(StringResources.load_full);
			footerProgress.setVisibility(View.GONE);
		}
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView loadMore, ProgressBar progressBar,
			int pageSize) {
		return new StatisticPeopleHandler(this, progressBar, pageSize,
				listView, adapter, loadMore);
	}

	/**
	 * Actions 1, 2, 4 and 5 print the page count, replace peopleList and set listOffset to size.
	 * Action 3 logs a tag, appends and adds size, so 10 then 10 gives 20. Any other action changes
	 * nothing. result must be a StaticisPeoplesList.
	 */
	final void handleLoadResult(int size, Object result, int actionType) {

		StaticisPeoplesList al = null;
		switch (actionType) {
		case 1:
		case 2:
		case 4:
		case 5:
			al = (StaticisPeoplesList) result;
			System.out.println("list: " + al.getPageCount());
			listOffset = size;
			peopleList.clear();
			peopleList.addAll(al.getPeople());
			break;
		case 3:
			Logger.e("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
			al = (StaticisPeoplesList) result;
			listOffset += size;
			if (peopleList.size() > 0) {
				peopleList.addAll(al.getPeople());
			} else {
				peopleList.addAll(al.getPeople());
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Each call uses a new loader bound to handler. It sends page and "10" as strings, with
	 * actionType, isCache and the activity id.
	 */
	public void loadPeople(int size, int page, Handler handler,
			int actionType, String search, boolean isCache) {
		peopleLoader = new PeopleStatisticLoader(handler, this);
		peopleLoader.load(page + "", "10", actionType, isCache, activityId);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		// The back key's down event closes the screen and is consumed. Every other event,
		// including that key's up event, gets the default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finish();
			result = true;
		} else {
			result = super.dispatchKeyEvent(event);
		}
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown.
		return false;
	}
}

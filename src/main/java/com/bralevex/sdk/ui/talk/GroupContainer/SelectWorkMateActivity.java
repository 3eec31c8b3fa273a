package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.logical.request.GroupListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.WorkmateAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SelectWorkMateActivity extends FragmentBaseActivity {

	private WorkmateAdapter workMateAdapter;

	private GroupListRequest groupRequest;

	private Intent intent;
	private TextView titleView;
	private ImageView backButton;
	PullToRefreshListView listView;
	Handler loadHandler;
	boolean loading = false;
	List<Group> groups = new ArrayList<Group>();
	private String groupName = "";
	String groupCode = "", bindType = "";
	int totalCount;
	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_selectworkmate_list);
		initViews();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.list_selectworkmate_list);
		titleView.setText("");
		initList();
		bindListeners();
	}

	private void initList() {
		intent = getIntent();
		groupCode = intent.getStringExtra("groupCode");
		groupName = intent.getStringExtra("groupName");
		bindType = intent.getStringExtra("bindType");
		titleView.setText(groupName);
		workMateAdapter = new WorkmateAdapter(this, groups, bindType);
		footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(workMateAdapter);
		loadHandler = createLoadHandler(listView, workMateAdapter, footerMoreText, footerProgress, 10);
		LogX.d("SelectWorkMateListActivity", "加载数据");
		if (groups.isEmpty())
			requestGroups(1, loadHandler, 1, groupCode, false, "");
	}

	private void bindListeners() {
		backButton.setOnClickListener(new WorkMateFinishListener(this));
		listView.setOnItemClickListener(new WorkMateItemClickListener(this));
		listView.setOnScrollListener(new WorkMateScrollListener(this));
		listView.setOnRefreshListener(new WorkMateRefreshListener(this));
	}

	private Handler createLoadHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
			final TextView emptyView, final ProgressBar progress, final int limit) {
		return new GroupsListHandler(this, progress, listView, emptyView, limit, adapter);
	}

	final void handleGroupResult(final int result, final Object data, final int type) {
		switch (type) {
		case 1:
		case 2:
		case 4:
		case 5:
			GroupsList dataList = (GroupsList) data;
			totalCount = result;
			groups.clear();
			groups.addAll(dataList.getGroupslist());
			break;
		case 3:
			GroupsList dataList1 = (GroupsList) data;
			totalCount = totalCount + result;
			if (groups.size() > 0) {
				groups.addAll(dataList1.getGroupslist());
			} else {
				groups.addAll(dataList1.getGroupslist());
			}
			break;
		}
	}

	final void requestGroups(final int page, final Handler callback, final int actionType, final String groupCode,
			final boolean isSearch, final String keyWord) {
		if (null == groupRequest) {
			groupRequest = new GroupListRequest(callback);
		}
		groupRequest.load(page + "", "10", MyApplication.getUseID(), actionType, isSearch,
				groupCode, MyApplication.getInstance().mAppID, keyWord);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		finish();
	}
}

/*
 * Shows the groups under the group code passed in the intent, as a pull-to-refresh list with a
 * paging footer. reloadGroups builds the adapter over the shared groups list, creates
 * PlanChildGroupHandler with a page size of 10 and requests page 1 when the list is empty;
 * onResume repeats that request while the list stays empty. Replies return through
 * handleGroupResult, which replaces or extends groups, has GroupToastManager insert the missing
 * groups, and drops the current user's own entry. A "staff" extra switches to staff mode by
 * clearing the adapter filter.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.db.manager.GroupToastManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.loader.GroupsListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.GroupAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PlanChildGroupActivity extends FragmentBaseActivity {

	public static String TAG = "ChildGroupActivity";

	private GroupAdapter adapter;
	PullToRefreshListView listView;

	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;


	/**
	 * Row count reported by the loader; it is reset on a full load and summed across appended
	 * pages.
	 */
	int totalCount;
	List<Group> groups = new ArrayList<Group>();
	boolean loading = false;
	private int pageIndex = 1;
	private String groupName = "";
	String groupCode = "";
	private String filterCode = "";
	private boolean isGroupMode = true;

	private ImageView backImage;
	private TextView titleText;
	private TextView searchText;

	private GroupsListLoader groupLogic;
	private GroupToastManager groupDbManager;
	Handler loadHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		groupDbManager = new GroupToastManager(this);

		setContentView(R.layout.talkcontainer_child_group);

		titleText = (TextView) findViewById(R.id.title);
		backImage = (ImageView) findViewById(R.id.top_left);
		searchText = (TextView) findViewById(R.id.btn_search);
		// Both fields start from the same extra; staff mode later clears only filterCode, so
		// requests still use groupCode.
		filterCode = groupCode = getIntent().getStringExtra("groupCode");
		groupName = getIntent().getStringExtra("groupName");
		if (getIntent().getBooleanExtra("staff", false)) {
			filterCode = "";
			isGroupMode = false;
		} else {
			isGroupMode = true;
		}

		String title = "";
		if (groupName != null) {
			// Names over 10 characters keep their first 7 plus "...", so a 12-character name shows
			// as 7 characters and the ellipsis.
			if (groupName.length() > 10) {
				title = groupName.substring(0, 7) + "...";
			} else {
				title = groupName;
			}
		}
		titleText.setText(title);

		reloadGroups();
		
		bindBackListener();

	}

	protected void bindBackListener() {
		backImage.setOnClickListener(new PlanChildGroupBackClickListener(this));
		
	}

	public void reloadGroups() {
		// initListView must run first, because the handler is built from the adapter and footer
		// views it creates.
		initListView();

		loadHandler = createLoadHandler(listView, adapter, footerMoreText,
				footerProgress, 10);
		loadIfEmpty();
	}

	/**
	 * 
	 * 初始化listView
	 * 
	 * *
	 */
	private void initListView() {

		listView = (PullToRefreshListView) findViewById(R.id.frame_listview_child_group);

		adapter = new GroupAdapter(this, groups, filterCode);

		// Group mode passes an empty filter state, and staff mode passes null.
		adapter.setFilterState(isGroupMode ? "" : null);

		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);

		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(R.id.listview_foot_more);

		listView.addFooterView(footerView);

		// Only the NEWFRIENDS code lifts the adapter's registered-only restriction.
		if ("NEWFRIENDS".equals(groupCode)) {
			adapter.setRegisteredOnly(false);
		}

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new GroupItemClickListener(this));
		listView.setOnScrollListener(new PlanChildGroupScrollListener(
				this));// 列表滚动监听
		listView.setOnRefreshListener(new PlanChildGroupRefreshListener(this));

	}

	private Handler createLoadHandler(PullToRefreshListView list,
			BaseAdapter adapter, final TextView errorText,
			final ProgressBar progressBar, final int pageSize) {
		return new PlanChildGroupHandler(this, progressBar,
				list, errorText, pageSize, adapter);
	}

	final void handleGroupResult(int selectCount, Object result, int actionType) {

		// Action types 1, 2, 4 and 5 replace both the list and the total; 3 appends the next page
		// and adds to the total, so 10 then 10 gives 20. Other types leave the list unchanged,
		// though removeSelf still runs.
		switch (actionType) {
		case 1:
		case 2:
		case 4:
		case 5:
			GroupsList groupsList = (GroupsList) result;
			totalCount = selectCount;
			groups.clear();
			groups.addAll(groupsList.getGroupslist());
			groupDbManager.insertMissingGroups(groups);
			break;
		case 3:
			GroupsList nextPage = (GroupsList) result;
			totalCount += selectCount;
			if (groups.size() > 0) {
				groups.addAll(nextPage.getGroupslist());
			} else {
				groups.addAll(nextPage.getGroupslist());
			}
			groupDbManager.insertMissingGroups(groups);
			break;
		default:
			break;
		}

		removeSelf(groups);
	}

	private void removeSelf(List<Group> groupList) {
		int index = -1;
		// The scan keeps the last index whose group code equals the user ID, so only one matching
		// entry is removed; MyApplication.getUseID() must be non-null or equals throws.
		for (int i = 0; i < groupList.size(); i++) {
			Group group = groupList.get(i);
			// 元素是否等于自己
			if (MyApplication.getUseID().equals(group.getGroupCode())) {
				index = i;
			}
		}
		if (index != -1) {
			groupList.remove(index);
		}
	}

	/**
	 * 请求获取群列表
	 * 
	 * @param page
	 *            页码
	 * @param actionType
	 *            请求类型
	 */
	final void requestGroups(int page, Handler handler, int actionType,
			String uid, boolean skipCache, String keyword) {
		groupLogic = new GroupsListLoader(handler);
		// Page number and page size travel as strings, and "10" matches the page size given to the
		// handler.
		groupLogic.loadGroups(page + "", "10", MyApplication.getUseID(),
				actionType, skipCache, uid, MyApplication.getInstance().mAppID,
				keyword);
	}

	private void loadIfEmpty() {
		if (groups.isEmpty()) {
			requestGroups(1, loadHandler, 1,
					groupCode, false, "");
		}
		// Logged on every call, whether or not a request was sent.
		Logger.e("数据更新", "刷新群组列表数据");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2) {
			if (requestCode == 2) {
				Logger.e("onActivityResult", "requestCode == 2");
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		// Back is consumed here and the activity finishes without setting a result.
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		} else {
			return super.dispatchKeyEvent(keyEvent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs after onCreate, so on first launch page 1 can be requested here again
		// while the first reply has not yet filled groups.
		if (groups.isEmpty()) {
			requestGroups(1, loadHandler, 1,
					groupCode, false, "");
		}
	}
}

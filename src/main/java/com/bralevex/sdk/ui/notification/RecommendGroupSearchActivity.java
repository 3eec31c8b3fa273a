/*
 * Shows groups below a parent group code that match a search name. Pages are loaded through
 * GroupsListLoader with replies going to a RecommendGroupSearchHandler. Loaded pages are merged
 * into loadedGroups by handleGroupsResult. That list and the incoming selection, groups, are the
 * lists given to GroupListAdapter, so both are edited in place rather than replaced. Setup order
 * matters: the views exist before the handler is built, and the first request goes out before the
 * listeners are attached. Results from child screens either update the adapter's selection or,
 * when flagged to close, are passed back with result code 5.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.GroupsListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.adapter.GroupListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendGroupSearchActivity extends FragmentBaseActivity {

	public static String TAG="ChildGroupActivity";
	protected TextView titleView;
	protected ImageButton backButton;
	protected Button confirmButton;
	PullToRefreshListView listView;
	GroupListAdapter adapter;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	/**
	 * Set to the page index on full loads. Append loads add their page index to it.
	 */
	int currentPage;
	Handler handler;
	private GroupsListLoader groupRequest;
	Intent intent;
	/**
	 * Picks not yet matched against a loaded page. Entries may be ContactModel or Group objects.
	 */
	List<Group> groups;
	protected String keyword = "";
	List<Group> loadedGroups = new ArrayList<Group>();
	boolean loading = false;
	private int pageIndex = 1;
	String searchName = "";
	private String groupName = "";
	String groupCode = "";
	/**
	 * Picks whose group code matched a row of the current page.
	 */
	private List<Group> checkedGroups = new ArrayList<Group>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_search_group);
		titleView = (TextView) this.findViewById(R.id.title);
		backButton = (ImageButton) this.findViewById(R.id.top_left);
		confirmButton = (Button) this.findViewById(R.id.top_right);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("\u786e\u5b9a");
		groupCode  = getIntent().getStringExtra("groupCode");
		groupName = getIntent().getStringExtra("groupName");
		searchName = getIntent().getStringExtra("searchName");
		// An empty group name falls back to a fixed title.
		titleView.setText(StringUtils.isEmpty(groupName) ? "查找人员" : groupName);
		initData();
		initListeners();
	}
	protected void initListeners() {
		backButton.setOnClickListener(new RecommendGroupSearchSubmitClickListener(this));
		confirmButton.setOnClickListener(new RecommendGroupSearchDoneClickListener(this));
		listView.setOnItemClickListener(new RecommendGroupSearchItemClickListener(this));
		listView.setOnScrollListener(new RecommendGroupSearchScrollListener(this));
		listView.setOnRefreshListener(new RecommendGroupSearchRefreshListener(this));
	}
	public void initData() {
		intent = getIntent();
		Bundle params = intent.getBundleExtra("offer_people");
		if (params != null) {
			groups = (List<Group>) params.get("mGroups");
			if (groups == null) {
				groups = new ArrayList<Group>();
			}
		} else {
			groups = new ArrayList<Group>();
		}
		// initViews must run before createLoadHandler, because the list and footer views it passes
		// are assigned there.
		this.initViews();
		handler = createLoadHandler(listView, adapter, footerMoreText, footerProgress, 10);
		// Starts the first load, before initListeners has run.
		refreshGroupList();
	}
	private void initViews() {
		listView = (PullToRefreshListView) this.findViewById(R.id.frame_listview_child_group);
		adapter = new GroupListAdapter(RecommendGroupSearchActivity.this,loadedGroups,groups);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
	}
	
	private Handler createLoadHandler(final PullToRefreshListView listView, final BaseAdapter adapter, final TextView listViewFootMore, final ProgressBar listViewFootProgress, final int pageSize) {
		return new RecommendGroupSearchHandler(this,listViewFootProgress, listView, listViewFootMore, pageSize, adapter);
	}

	
	/**
	 * Codes 1, 2, 4 and 5 replace the shown page and re-match the selection. Code 3 appends a
	 * page. Other codes change nothing.
	 */
	final void handleGroupsResult(int pageIndex, Object object, int requestCode) {
		switch (requestCode) {
		case 1:
		case 2:
		case 4:
		case 5:
			GroupsList groupsList = (GroupsList) object;
			currentPage = pageIndex;
			loadedGroups.clear();
			loadedGroups.addAll(groupsList.getGroupslist());
			// Earlier matches are returned to groups first, so they are checked again against the
			// new page. For example, if pick A matched page 1, a refresh moves A back to groups,
			// and it is checked and moved again only if the new page has A's code.
			groups.addAll(checkedGroups);
			checkedGroups.clear();
			// Mark loaded groups that were already selected and move them into checkedGroups
			for (int i = 0; i < loadedGroups.size(); i++) {
				for (int j = 0; j < groups.size(); j++) {
					// Picks made on other screens are ContactModels.
					Object picked = ((List) groups).get(j);
					String pickedCode = picked instanceof ContactModel ? ((ContactModel) picked).getGROUP_CODE()
							: ((Group) picked).getGroupCode();
					// Matching compares group codes, not object identity.
					if (pickedCode.equals(loadedGroups.get(i).getGroupCode())) {
						loadedGroups.get(i).setCheck(true);
						((List) checkedGroups).add(picked);
						groups.remove(j);
						// The removal shifts the next pick into slot j. Stepping back keeps it
						// from being skipped. For example, with [A, B] and A matching at j=0, B
						// moves to 0, and j goes to -1 and then back to 0.
						j--;
					}
				}
			}
			break;
		case 3:
			GroupsList groupsLists = (GroupsList) object;
			// With currentPage 1 and pageIndex 1, this gives 2. Appended rows are not matched
			// against picks.
			currentPage += pageIndex;
			if(loadedGroups.size()>0){
				loadedGroups.addAll(groupsLists.getGroupslist());
			}
			else{
				loadedGroups.addAll(groupsLists.getGroupslist());
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Works like the sibling screen's request, with a fixed page size of "10" and no timestamp
	 * argument.
	 */
	final void requestGroups(int pageIndex, Handler handler, int _index, String parentCode, boolean clearParent, String key) {
		groupRequest = new GroupsListLoader(handler);
		groupRequest.loadGroups((pageIndex) + "", "10", MyApplication.getUseID(), _index, clearParent, parentCode, MyApplication.getInstance().mAppID, key);
	}
	

	private void refreshGroupList() {
		// Loads page 1 with request code 1, clears the parent, and uses the search name as the
		// key.
		requestGroups(1, handler, 1, groupCode, true, searchName);
		Logger.e("数据更新", "刷新群组列表数据");
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2) {
			Logger.e("onActivityResult", "requestCode == 2");
		} else if (requestCode == 4) {
			if (data != null) {
				boolean close = data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<Group>) params.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",(Serializable) groups);
					// The launching intent is reused as the result, carrying the picks and
					// close=true up the chain.
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					RecommendGroupSearchActivity.this.finish();
				} else {
					adapter.setSelectedGroups(groups);
				}
			}
		} else if (requestCode == 5) {
			if (data != null) {
				boolean close = data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<Group>) params.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",(Serializable) groups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					RecommendGroupSearchActivity.this.finish();
				} else {
					adapter.setSelectedGroups(groups);
				}
			}
		} else if (requestCode == 6) {
			if (data != null) {
				boolean close = data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<Group>) params.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",(Serializable) groups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					RecommendGroupSearchActivity.this.finish();
				} else {
					adapter.setSelectedGroups(groups);
				}
			}
		} else if (requestCode == 7) {
			if (data != null) {
				boolean close = data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<Group>) params.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",(Serializable) groups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					RecommendGroupSearchActivity.this.finish();
				} else {
					adapter.setSelectedGroups(groups);
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		adapter.submitSelection(new RecommendGroupSearchResultCallback(this));
	}
}

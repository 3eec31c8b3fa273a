/*
 * Lists the people attached to one work plan, whose id comes from the "work_id" intent extra, in a
 * pull-to-refresh list with a "more" footer. onCreate builds the list and its
 * WorkPlanPersonsHandler, then asks PersonListLoader for page 1. Results come back through that
 * handler into applyResult, which either replaces or extends groups according to the load
 * direction. The back key and the top-left image both close the screen.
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
import com.bralevex.sdk.logical.loader.PersonListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.GroupAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作计划人员列表
 */
public class WorkPlanPersons extends FragmentBaseActivity {
	
	public static String TAG = "ChildGroupActivity";
	
	TextView titleText;
	ImageView backButton;
	PullToRefreshListView listView;

	// 分組列表
	private GroupAdapter personAdapter;
	View footerView;
	// 更多
	TextView footerMoreText;
	// 旋转图片显示载入
	ProgressBar footerProgress;
	boolean loading = false;
	// 联系人分组
	List<Group> groups = new ArrayList<Group>();
	// 起始页
	private int startPage = 1;
	private String searchText = "";
	// 页数
	int pageIndex;
	Handler loadHandler;
	// 联系人载入器
	private PersonListLoader personLoader;

	String emptyText = "";
	private String workId;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_work_plan_person_list);
		Intent intent = getIntent();
		workId = intent.getStringExtra("work_id");
		titleText = (TextView) this.findViewById(R.id.title);
		backButton = (ImageView) this.findViewById(R.id.top_left);
		titleText
				.setText(getString(R.string.workhavedpeople));
		// initData creates loadHandler, so it must come before loadPersons or a null handler would
		// be passed to the loader.
		initData();
		// 加载联系人
		loadPersons(1, loadHandler, 1, "", false,
				"");
		setListeners();
	}

	protected void setListeners() {
		backButton.setOnClickListener(new PersonsCloseClickListener(this));
	}

	public void initData() {
		initViews();
		loadHandler = createLoadHandler(listView, personAdapter,
				footerMoreText, footerProgress, 10);
	}

	private void initViews() {
		// 分组列表
		listView = (PullToRefreshListView) this
				.findViewById(R.id.frame_listview_child_group);
		// The adapter is built over groups, which applyResult later clears and refills in place.
		personAdapter = new GroupAdapter(this, groups,
				emptyText);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		// 旋转图片显示载入
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_foot_progress);
		// 更多
		footerMoreText = (TextView) footerView
				.findViewById(R.id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(personAdapter);
		// 列表滚动事件
		listView.setOnScrollListener(new PersonsScrollListener(this));
		// 下拉刷新
		listView.setOnRefreshListener(new PersonsRefreshListener(this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int pagesize) {
		return new WorkPlanPersonsHandler(this,
				footerProgress, listView, footerMoreText, pagesize,
				adapter);
	}

	/**
	 * 按加载方向更新分组列表
	 */
	final void applyResult(int loadType, Object result, final int loadDir) {
		switch (loadDir) {
		case 1:
		case 2:
		case 4:
		case 5: {
			PersonList array = (PersonList)result;
			this.pageIndex = loadType;
			groups.clear();
			groups.addAll(array.getGrouplist());
			break;
		}
		case 3: {
			PersonList array = (PersonList)result;
			this.pageIndex = this.pageIndex+loadType;
			if(groups.size()>0){
				groups.addAll(array.getGrouplist());
			}else{
				groups.addAll(array.getGrouplist());
			}
			break;
		}
		}
	}

	/**
	 * 加载人员列表
	 */
	final void loadPersons(int loadType, Handler handler,
			final int loadDir, String catalog, boolean cache, String lastId) {
		// A new loader is created on every call with the given handler; catalog and lastId are not
		// used, and the page size is fixed at "10".
		personLoader = new PersonListLoader(handler);
		personLoader.load(loadType + "", "10", workId, loadDir,
				cache, MyApplication.getInstance().mAppID);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back finishes immediately, with no panels to close first.
		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			finish();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

}

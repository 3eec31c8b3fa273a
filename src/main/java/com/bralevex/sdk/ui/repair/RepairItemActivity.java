/*
 * Shows a pull-to-refresh list of repair items that the user can check, under a top bar whose left
 * button closes the screen and whose right button confirms. onCreate wires the top bar. initView
 * then builds the list and its footer, creates the Handler that receives loader results, and
 * requests data only when nothing is loaded yet. Results come back through handleRepairItems. It
 * either replaces the contents of the shared repairItems list or appends to it, and the adapter
 * was built over that same list object.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.common.RepairItemsList;
import com.bralevex.sdk.logical.appointment.RepairItemsLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.repair.appointment.RepairItemCheckAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepairItemActivity extends FragmentBaseActivity  {
	public static String TAG = RepairItemActivity.class.getSimpleName();
	private PullToRefreshListView listView;
	private RepairItemCheckAdapter adapter;
	/**
	 * The adapter holds this same list object, so it is only cleared and refilled, never
	 * reassigned.
	 */
	private List<RepairItem> repairItems = new ArrayList();
	private TextView footerMoreText;
	private ProgressBar footerProgress;
	/**
	 * Set to pageIndex on a full reload and increased by pageIndex on an append. A reload with
	 * pageIndex 1 followed by an append with pageIndex 1 leaves it at 2.
	 */
	private int pageCount;

	private TextView titleText;
	private ImageButton leftButton;
	private Button rightButton;

	/**
	 * Passed as the pageSize argument when the load handler is created.
	 */
	private static final int UIHANDLER_TIME_PULL_DOWN = 10;
	View footerView;
	private RepairItemsLoader repairRequest;
	Intent intent;
	boolean isLoading = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.repair_car_item);
		// 创建Topbar
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
		leftButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		rightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);

		intent = getIntent();
		titleText.setText("维修项目");
		// 根据类型加载数据
		initView();
		bindListeners();
	}


	/** 绑定监听函数 */
	protected void bindListeners() {
		/** 关闭页面 */
		leftButton.setOnClickListener(new RepairItemCloseListener(this));
		/** 确认 */
		rightButton.setOnClickListener(new RepairItemConfirmListener(this));
	}

	/**
	 * 处理界面函数
	 */
	public void initView() {
		// Must run first: createLoadHandler takes listView, adapter and the footer views, which
		// stay null until initListView assigns them.
		initListView();
		loadHandler = createLoadHandler(listView, adapter, footerMoreText,
				footerProgress, UIHANDLER_TIME_PULL_DOWN);
		// Runs after loadHandler is assigned, because the request passes that handler to the
		// loader.
		loadIfEmpty();
	}

	private void initListView() {
		listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.frame_listview_repair_item);
		adapter = new RepairItemCheckAdapter(this, repairItems,
				ResourceIds.LayoutRes.repair_order_item);
		footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
		/** 底部加载更多按钮 */
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.onRefreshComplete();
		// The footer starts with its progress hidden and the load-full text shown.
		footerProgress.setVisibility(View.GONE);
		listView.setTag(3);
		footerMoreText.setText(ResourceIds.StringIds.load_full);
		listView.setOnItemClickListener(new RepairItemSelectListener(this));
		listView.setOnRefreshListener(new RepairItemRefreshListener(this));

	}

	/** UI异步处理 */
	Handler loadHandler;

	/**
	 * 显示数据Handler的初始化和处理
	 */
	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMore, ProgressBar footerProgress,
			int pageSize) {
		return new RepairItemsHandler(this, footerProgress, listView, footerMore, pageSize, adapter);
	}

	/**
	 * Data types 1, 2, 4 and 5 replace the list with the result's items. Type 3 appends the
	 * result's items to what is already there. Any other type leaves the list and pageCount
	 * unchanged.
	 */
	final void handleRepairItems(int pageIndex, Object results, int dataType) {
		switch (dataType) {
		case 1:
		case 2:
		case 4:
		case 5:
			RepairItemsList model = (RepairItemsList)results;
			pageCount = pageIndex;
			// Clearing and then refilling the list keeps the adapter's list object, unlike
			// assigning a new list.
			repairItems.clear();
			repairItems.addAll(model.getItemslist());
			break;
		case 3:
			model = (RepairItemsList)results;
			pageCount +=pageIndex;
			
			if(repairItems.size()>0){
				repairItems.addAll(model.getItemslist());
		}else{
			repairItems.addAll(model.getItemslist());
		}

	
		default:
			break;
		}
	}

	// 请求数据使用
	final void requestRepairItems(final int dataType, final Handler handler,
			int pageSize, String sorttoken, boolean bsearchList, String keyword) {
		// Each call creates a new loader bound to the given handler. Only pageSize and bsearchList
		// reach it.
		repairRequest = new RepairItemsLoader(handler);
		repairRequest.loadRepairItems(pageSize, bsearchList);

	}

	/**
	 * Requests data type 1 with page size 1, and only while the list is empty. A second call with
	 * data already loaded sends nothing.
	 */
	private void loadIfEmpty() {
		if (repairItems.isEmpty())
			requestRepairItems(1, loadHandler,
					1, "", false, "");
	}


}

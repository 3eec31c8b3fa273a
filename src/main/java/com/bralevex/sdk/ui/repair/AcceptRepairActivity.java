/*
 * Shows a pull-to-refresh list of repair items with a footer and item, scroll, refresh and button
 * listeners. onCreate first fills the shared repairItems list with five sample items and then
 * builds the list view. The list view uses an adapter over that same list. A ListLoadHandler is
 * created with page size 1000. After that, loadIfEmpty runs, but the sample items already fill the
 * list at that point. handleResult replaces the list (types 1, 2, 4 and 5) or appends to it (type
 * 3), and it also tracks pageNumber.
 */
package com.bralevex.sdk.ui.repair;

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
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.repair.appointment.RepairItemAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: AcceptRepairActivity
 * @Description: 接收维修列表
 */
public class AcceptRepairActivity extends FragmentBaseActivity {

	private TextView titleText; // 标题
	private ImageButton topLeftButton;
	private Button topRightButton;
	private Button messageButton;
	private Button endButton;

	/**
	 * Each call to requestRepairItems replaces this with a new request bound to the given handler.
	 */
	private ContactListRequest repairModel; // 逻辑层
	// 表格列表
	PullToRefreshListView repairListView;
	RepairItemAdapter repairAdapter;
	// 列表数据
	List<RepairItem> repairItems = new ArrayList<RepairItem>();
	// 控件表格
	TextView footerMoreText;
	ProgressBar footerProgress;

	View footerView;

	private Handler loadHandler;
	/**
	 * Written only in handleResult: set to sIndex on a replace, or increased by sIndex on an
	 * append.
	 */
	private int pageNumber;

	boolean loading = false;

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(ResourceIds.LayoutRes.repair_accept_repair_list);
		initViews();
		titleText.setText("维修");
		// Must run before initList: loadIfEmpty checks whether this list is empty, and with the
		// five sample items present it skips the request.
		fillSampleItems();
		initList();
		bindListeners();
	}

	private void initViews() {
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title); // 标题
		topLeftButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		topRightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
		messageButton = (Button) findViewById(ResourceIds.ViewIds.MessageButton);
		endButton = (Button) findViewById(ResourceIds.ViewIds.end_btn);
	}

	/**
	 * 为按钮绑定事件监听器
	 */
	protected void bindListeners() {
		// 返回事件
		topLeftButton.setOnClickListener(new AcceptRepairCloseListener(this));
		endButton.setOnClickListener(new AcceptRepairClickListener(this));
	}

	private void initList() {
		setupListView();

		// The 1000 is passed to ListLoadHandler as its pageSize.
		loadHandler = createLoadHandler(repairListView, repairAdapter,
				footerMoreText, footerProgress,
				1000);
		loadIfEmpty();
	}

	private void setupListView() {

		repairListView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.listview_repair_item);

		repairAdapter = new RepairItemAdapter(this, repairItems,
				ResourceIds.LayoutRes.repair_accept_repair_item);
		// ListView底部
		footerView = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.ViewIds.listview_foot_more);
		repairListView.addFooterView(footerView);
		repairListView.setAdapter(repairAdapter);
		repairListView.onRefreshComplete();
		// The footer starts with its progress bar hidden and the "load full" text showing, until a
		// load changes them.
		footerProgress.setVisibility(View.GONE);
		repairListView.setTag(3);
		footerMoreText.setText(ResourceIds.StringIds.load_full);
		// 点击事件监听器
		repairListView.setOnItemClickListener(new AcceptRepairItemClickListener(
				this));
		// 滚动事件监听器
		repairListView
				.setOnScrollListener(new AcceptRepairScrollListener(this));
		// 下拉刷新
		repairListView.setOnRefreshListener(new AcceptRepairRefreshListener(
				this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView loadingMoreView,
			ProgressBar progressBar, int pageSize) {
		return new ListLoadHandler(this, progressBar, listView, loadingMoreView,
				pageSize, adapter);
	}

	/**
	 * The result must be a RepairItemsList, or the cast throws. Types 1, 2, 4 and 5 replace the list
	 * and set pageNumber to sIndex. Type 3 appends and advances pageNumber, so 2 plus sIndex 1
	 * gives 3. Any other type is ignored.
	 */
	final void handleResult(int sIndex, Object result, int type) {
		RepairItemsList lists;
		switch (type) {
		case 1:
		case 2:
		case 4:
		case 5:
			lists = (RepairItemsList) result;
			pageNumber = sIndex;

			repairItems.clear();
			repairItems.addAll(lists.getItemslist());

			break;
		case 3:
			lists = (RepairItemsList) result;
			pageNumber = pageNumber + sIndex;

			if (repairItems.size() > 0) {
				repairItems.addAll(lists.getItemslist());

			} else {

				repairItems.addAll(lists.getItemslist());
			}
			break;

		default:
			break;

		}
	}

	/**
	 * 
	 * @param load_type
	 *            加载方式
	 * @param accessHandler
	 *            请求结果的handler
	 * @param nPage
	 *            开始索引
	 */
	private void requestRepairItems(int load_type, Handler accessHandler,
			int nPage, String searchWords, boolean hasloadFullSearch,
			String category) {

		// Every call builds a fresh ContactListRequest around accessHandler and keeps it in
		// repairModel.
		repairModel = new ContactListRequest(accessHandler);
	}

	/**
	 * 如果数据为空就请求加载（正常加载）
	 */
	private void loadIfEmpty() {
		if (repairItems.isEmpty()) {
			// Load type 1 and start index 1, with an empty search text and an empty category.
			requestRepairItems(1, loadHandler, 1, "",
					false, "");
		}
	}

	/**
	 * Adds five items. Two of them share code "3", only the fourth is marked confirmed, and the
	 * fifth has an empty name.
	 */
	private void fillSampleItems() {
		RepairItem aRepairItem = new RepairItem();
		aRepairItem.setStrItemCode("1");
		aRepairItem.setStrItemName("维修汽车轮胎");
		repairItems.add(aRepairItem);
		RepairItem aRepairItem1 = new RepairItem();
		aRepairItem1.setStrItemCode("2");
		aRepairItem1.setStrItemName("维修汽车发动机");
		repairItems.add(aRepairItem1);

		RepairItem aRepairItem2 = new RepairItem();
		aRepairItem2.setStrItemCode("3");
		aRepairItem2.setStrItemName("日常护理");
		repairItems.add(aRepairItem2);

		RepairItem aRepairItem3 = new RepairItem();
		aRepairItem3.setStrItemCode("3");
		aRepairItem3.setbIsConfirm(true);
		aRepairItem3.setStrItemName("更换车载电脑");
		repairItems.add(aRepairItem3);

		RepairItem aRepairItem4 = new RepairItem();
		aRepairItem4.setStrItemCode("NO1");
		aRepairItem4.setStrItemName("");
		repairItems.add(aRepairItem4);

	}
}

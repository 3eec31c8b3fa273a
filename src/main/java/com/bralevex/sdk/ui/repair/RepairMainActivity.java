/*
 * Main repair screen with three swipeable pages: devices, order history and factory items. Each
 * page is a pull-to-refresh list with its own adapter, footer, backing list and result Handler.
 * onCreate registers a broadcast receiver, then initViews inflates the pages, builds the lists,
 * creates the handlers and loads the first page; onDestroy unregisters the receiver and clears
 * shared config. Loaders post results to the per-page handlers, which call handleDevices,
 * handleHistories or handleFactories to replace or extend the lists that the adapters read.
 * Changing pages updates the top bar and tab backgrounds, and loads that page's data the first
 * time it is shown empty.
 */
package com.bralevex.sdk.ui.repair;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.common.DevicesList;
import com.bralevex.sdk.common.FactoryItem;
import com.bralevex.sdk.common.FactoryItemsList;
import com.bralevex.sdk.common.IDialogAccessor;
import com.bralevex.sdk.common.MakeHistory;
import com.bralevex.sdk.common.MakeHistorysList;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.appointment.DeviceListLoader;
import com.bralevex.sdk.logical.appointment.HistoryOrdersLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.repair.appointment.DevicesAdapter;
import com.bralevex.sdk.ui.repair.appointment.FactoryItemAdapter;
import com.bralevex.sdk.ui.repair.appointment.MakeHistoryAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车维修维修主界面
 *
 */

public class RepairMainActivity extends FragmentBaseActivity {
	public static String TAG = RepairMainActivity.class.getSimpleName();

	ProgressBar deviceFooterProgress;
	ProgressBar historyFooterProgress;
	ProgressBar factoryFooterProgress;
	/**
	 * Each count is set to pageIndex on a full reload and increased by pageIndex on an append, by
	 * the matching handle method.
	 */
	int deviceCount;
	int historyCount;
	private int factoryCount;
	Handler deviceHandler;
	Handler historyHandler;
	private Handler factoryHandler;
	private DeviceListLoader deviceRequest;
	private HistoryOrdersLoader historyRequest;
	private MediaPlayer mediaPlayer;
	IDialogAccessor dialogAccessor;
	// 标题栏
	private TextView titleText;
	private Button rightButton;
	protected Button leftButton;
	// ViewPager注册窗口
	private ViewPager viewPager;
	private LinearLayout deviceTab;
	private LinearLayout historyTab;
	private LinearLayout factoryTab;
	List<View> pageViews;
	PullToRefreshListView deviceListView;
	PullToRefreshListView historyListView; 
	PullToRefreshListView factoryListView;
	
	private DevicesAdapter deviceAdapter;
	private MakeHistoryAdapter historyAdapter;
	FactoryItemAdapter factoryAdapter;

	/**
	 * Index of the selected page (0 devices, 1 history, 2 factory). TabClickListener compares
	 * against it to skip reselecting the current page.
	 */
	private int currentTab = 0;
	/**
	 * These three lists are passed to the adapters, so the handle methods mutate them in place
	 * instead of reassigning them.
	 */
	List<Devices> devices = new ArrayList();
	List<MakeHistory> makeHistories = new ArrayList(); 
	List<FactoryItem> factoryItems = new ArrayList(); 

	private boolean isRefreshing = false;
	boolean hasPendingRequest = false;
	private boolean isFactoryLoading = false;
	/**
	 * devicePage is passed as the first argument of requestDevices.
	 */
	int devicePage = 1;
	private int historyPage = 1;
	private int factoryPage = 1;

	View deviceFooter;
	View historyFooter;
	View factoryFooter;
	TextView deviceMoreText;
	TextView historyMoreText;
	TextView factoryMoreText;
	private static final int UIHANDLER_TIME_PULL_DOWN = 10;
	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
	 */
	private BroadcastReceiver refreshReceiver = new RepairMainReceiver(this);
	Handler deviceItemHandler = new DeviceDeleteHandler(this);

	Handler historyItemHandler = new RepairDeleteHandler(this);
	/**
	 * This handler is given to the DevicesAdapter in initDeviceList, not to the factory adapter.
	 */
	private Handler factoryItemHandler = new RepairReloadHandler(this);

	/** ViewPager适配器 */
	protected PagerAdapter pagerAdapter = new RepairPagerAdapter(this);

	/**
	 * Set by the first back press; a second back press while it is true exits the app.
	 */
	boolean exitPending = false;
	Handler exitHandler = new RepairResetHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the base class already sees it as true during its own
		// onCreate.
		bSetShareBtn = true;
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.repair_main);
		// 创建Topbar
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
		leftButton = (Button) findViewById(ResourceIds.ViewIds.top_left);
		rightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
		titleText.setText("汽车维修");

		IntentFilter filter = new IntentFilter();
		// Only broadcasts with this action reach refreshReceiver.
		filter.addAction("com.bralevex.sdk.repair.newmsg");
		// 注册广播
		this.registerReceiver(refreshReceiver, filter);
		initViews();
		bindListeners();
		// Records app-wide that this screen has been created.
		MyApplication.getInstance().bRepairMainStart = true;

	}

	/** 绑定监听函数 */
	protected void bindListeners() {

		// This first share listener is SharePanelClickListener. After any page change,
		// updateTopBar replaces it with ShareClickListener.
		rightButton.setText("");
		rightButton.setBackgroundResource(ResourceIds.Drawable2.btn_share); // 首页分享
		rightButton.setOnClickListener(new SharePanelClickListener(this)); // 送修分享

		leftButton.setVisibility(View.VISIBLE);
		leftButton.setText("添加设备");
		// The add button starts with AddDeviceForResultClickListener. Once page 0 is selected
		// through updateTopBar, it is replaced by AddDeviceClickListener.
		leftButton.setOnClickListener(new AddDeviceForResultClickListener(this));

		// These indexes must match the order in which pages are added to pageViews in initViews.
		deviceTab.setOnClickListener(new TabClickListener(0));
		historyTab.setOnClickListener(new TabClickListener(1));
		factoryTab.setOnClickListener(new TabClickListener(2));

		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}


	/**
	 * 处理界面函数
	 */
	public void initViews() {
		pageViews = new ArrayList();
		viewPager = (ViewPager) findViewById(ResourceIds.ViewIds.tabpager); // 找到ViewPager的实例
		deviceTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_device_list);
		historyTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_make_repair);
		factoryTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_open_factory);
		LayoutInflater inflater = LayoutInflater.from(this);

		// 将要分页显示的View装入数组中
		View deviceView = inflater.inflate(
				ResourceIds.LayoutRes.repair_device_list, null);
		View historyView = inflater.inflate(
				ResourceIds.LayoutRes.repair_order_history_list, null);
		View factoryView = inflater.inflate(
				ResourceIds.LayoutRes.repair_factory_list, null);

		// 排放位置和显示中一样
		pageViews.add(deviceView);
		pageViews.add(historyView);
		pageViews.add(factoryView);

		viewPager.setAdapter(pagerAdapter); // ViewPager与适配器关联
		deviceListView = (PullToRefreshListView) pageViews.get(0).findViewById(
				ResourceIds.ViewIds.frame_listview_devices);
		// Must run before initFactoryList, so the factory adapter starts with these two entries.
		// loadTabData never requests factory data, so these entries stay until handleFactories
		// replaces them.
		addSampleFactoryItems();

		/** 数据设备初始化 */
		initDeviceList();
		/** 下单历史初始化 */
		initHistoryList();
		/** 开厂门初始化 */
		initFactoryList();
		/** 在工作线程中显示列表 */
		historyHandler = createHistoryHandler(historyListView, historyAdapter,
				historyMoreText, historyFooterProgress,
				UIHANDLER_TIME_PULL_DOWN);
		/** 在工作线程中显示列表 */
		deviceHandler = createDeviceHandler(deviceListView, deviceAdapter,
				deviceMoreText, deviceFooterProgress,
				UIHANDLER_TIME_PULL_DOWN);
		/** 在工作线程中显示列表 */
		factoryHandler = createFactoryHandler(factoryListView, factoryAdapter,
				factoryMoreText, factoryFooterProgress,
				UIHANDLER_TIME_PULL_DOWN);

		viewPager.setCurrentItem(0);
		// Called directly to start loading the first page, rather than waiting for a page-change
		// callback.
		loadTabData(0);
	}

	// 第一个参数不参与请求，每页固定10条
	final void requestDevices(int page, final int pageIndex, final Handler handler,
			int dataType, String sorttoken, boolean bsearchList) {
		deviceRequest = new DeviceListLoader(handler);
		// Both values are sent as strings with a fixed page size of 10. For example,
		// requestDevices(1, 1, h, 1, id, false) calls loadDevices("1", "10", id, 1, false).
		deviceRequest.loadDevices(pageIndex + "", 10 + "", sorttoken, dataType, bsearchList);

	}
	
	final void requestHistories(int pageIndex, final Handler handler,
			int dataType, String sorttoken, boolean bsearchList) {
		historyRequest = new HistoryOrdersLoader(handler);
		// Unlike requestDevices, this passes the user id from MyApplication in place of sorttoken,
		// with the same fixed page size of 10.
		historyRequest.loadHistoryOrders(pageIndex +"", 10+"", MyApplication.getUseID(), dataType, bsearchList);
		
	}


	private void initDeviceList() {
		deviceAdapter = new DevicesAdapter(RepairMainActivity.this, devices,
				ResourceIds.LayoutRes.repair_device_item, factoryItemHandler);

		deviceFooter = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		deviceFooterProgress = (ProgressBar) deviceFooter
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		deviceMoreText = (TextView) deviceFooter
				.findViewById(ResourceIds.ViewIds.listview_foot_more);

		deviceListView = (PullToRefreshListView) pageViews.get(0)
				.findViewById(ResourceIds.ViewIds.frame_listview_devices);
		deviceListView.addFooterView(deviceFooter);
		deviceListView.setAdapter(deviceAdapter);

		deviceListView.setOnItemClickListener(new RepairMainDeviceItemClickListener(this)); 
		deviceListView.setOnScrollListener(new RepairMainScrollListener(this));
		deviceListView.setOnRefreshListener(new RepairMainRefreshListener(this));
		deviceListView.setOnItemLongClickListener(new DeviceLongClickListener(this));

	}

	private void initHistoryList() {
		historyAdapter = new MakeHistoryAdapter(RepairMainActivity.this,
				makeHistories, ResourceIds.LayoutRes.repair_order_history_item);

		historyFooter = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		historyFooterProgress = (ProgressBar) historyFooter
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		historyMoreText = (TextView) historyFooter
				.findViewById(ResourceIds.ViewIds.listview_foot_more);

		historyListView = (PullToRefreshListView) pageViews.get(1)
				.findViewById(ResourceIds.ViewIds.frame_listview_group);
		historyListView.addFooterView(historyFooter);
		historyListView.setAdapter(historyAdapter);

		historyListView
				.setOnItemClickListener(new RepairMainItemClickListener(this));
		historyListView.setOnScrollListener(new RepairListScrollListener2(this));
		historyListView
				.setOnRefreshListener(new RepairMainPullRefreshListener(this));
		historyListView
				.setOnItemLongClickListener(new OrderLongClickListener(this));


	}

	private void initFactoryList() {
		factoryAdapter = new FactoryItemAdapter(RepairMainActivity.this,
				factoryItems, ResourceIds.LayoutRes.repair_factory_item);

		factoryFooter = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		factoryFooterProgress = (ProgressBar) factoryFooter
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		factoryMoreText = (TextView) factoryFooter
				.findViewById(ResourceIds.ViewIds.listview_foot_more);

		factoryListView = (PullToRefreshListView) pageViews.get(2)
				.findViewById(ResourceIds.ViewIds.frame_listview_factory);
		factoryListView.addFooterView(factoryFooter);
		factoryListView.setAdapter(factoryAdapter);
		// The factory list starts with the footer progress hidden and the load_full text shown,
		// the same as in RepairItemActivity.
		factoryListView.onRefreshComplete();
		factoryFooterProgress.setVisibility(View.GONE);
		factoryListView.setTag(3);
		factoryMoreText.setText(ResourceIds.StringIds.load_full);

		factoryListView.setOnItemClickListener(new FactoryItemClickListener(this));
		factoryListView.setOnScrollListener(new FactoryItemScrollListener(this));
		factoryListView.setOnRefreshListener(new FactoryItemRefreshListener(this));

	}
	
	private Handler createDeviceHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int pageSize) {
		return new DevicesHandler(this, footerProgress, pageSize, listView, adapter, footerMoreText);
	}

	/**
	 * Data types 1, 2, 4 and 5 replace the devices with the result's list and set deviceCount to
	 * pageIndex. Type 3 appends and adds pageIndex to deviceCount. For example, a reload with
	 * pageIndex 1 and then an append with pageIndex 1 leaves deviceCount at 2. Other types change
	 * nothing.
	 */
	final void handleDevices(int pageIndex, Object results,
			int dataType) {
		DevicesList model = null;
		switch (dataType) {
		case 1:
		case 2:
		case 4:
		case 5:
			model = (DevicesList)results;
			deviceCount = pageIndex;
			devices.clear();
			devices.addAll(model.getDeviceslist());
			break;
		case 3:
			model = (DevicesList)results;
			deviceCount +=pageIndex;
			if(devices.size()>0){
				devices.addAll(model.getDeviceslist());
		}else{
			devices.addAll(model.getDeviceslist());
		}
		default:
			break;
		}
	}

	private Handler createFactoryHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int pageSize) {
		return new FactoryItemsHandler(this, footerProgress, pageSize, listView, adapter, footerMoreText);
	}

	/**
	 * Same replace-or-append rule as handleDevices. The first reload-type result clears the two
	 * sample entries added by addSampleFactoryItems.
	 */
	final void handleFactories(int pageIndex, Object results,
			int dataType) {
		FactoryItemsList model = null;
		switch (dataType) {
		case 1:
		case 2:
		case 4:
		case 5:
			model = (FactoryItemsList)results;
			factoryCount = pageIndex;
			factoryItems.clear();
			factoryItems.addAll(model.getFactoryitemsList());
			break;
		case 3:
			model = (FactoryItemsList)results;
			factoryCount +=pageIndex;
			if(factoryItems.size()>0){
				factoryItems.addAll(model.getFactoryitemsList());
			
		}else{
			factoryItems.addAll(model.getFactoryitemsList());
			
		}
	
		default:
			break;
		}
	}
	
	private Handler createHistoryHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int pageSize) {
		return new RepairMainListHandler(this, footerProgress, listView, footerMoreText, pageSize, adapter);
	}

	/**
	 * Same replace-or-append rule as handleDevices, applied to makeHistories and historyCount.
	 */
	final void handleHistories(int pageIndex, Object results, int dataType) {
		MakeHistorysList model = null;
		
		switch (dataType) {
		case 1:
		case 2:
		case 4:
		case 5:
			model = (MakeHistorysList)results;
			
			historyCount = pageIndex;
			makeHistories.clear();
			makeHistories.addAll(model.getMakehistorysList());
			break;
		case 3:
			model = (MakeHistorysList)results;
			historyCount +=pageIndex;
			if(makeHistories.size()>0){
				makeHistories.addAll(model.getMakehistorysList());
		}else{
			makeHistories.addAll(model.getMakehistorysList());
		}
		default:
			break;
		}

	}


	/**
	 * The share listener is reset on every call. The left add button is shown only for page 0 and
	 * hidden (GONE) for pages 1 and 2.
	 */
	protected void updateTopBar(int num) {

		rightButton.setText("");
		rightButton.setBackgroundResource(ResourceIds.Drawable2.btn_share); // 首页分享
		rightButton.setOnClickListener(new ShareClickListener(this)); // 全部分享

		if (num == 0) {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setText("添加设备");
			leftButton.setOnClickListener(new AddDeviceClickListener(this));

		} else {
			leftButton.setVisibility(View.GONE);
		}
	}

	/** 根据viewpager加载数据 */
	private void loadTabData(int currentIndex) {
		// Index 2 (factory) never triggers a request. A negative index does nothing.
		if (currentIndex >= 0) {
			if (currentIndex == 0) {
				// The request goes out only while the list is empty, so returning to a loaded page
				// does not fetch again.
				if (devices.isEmpty()) {
					requestDevices(devicePage, 1, deviceHandler,
							1,
							MyApplication.getUseID(), false);
				}
			} else if (currentIndex == 1) {
				if (makeHistories.isEmpty()) {
					requestHistories(1, historyHandler,
							1,
							MyApplication.getUseID(), false);
				}
			}
		}
	}

	/**
	 * 变更状态监听器
	 */
	public class TabClickListener implements View.OnClickListener {
		private int index = 0;

		public TabClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// Selecting a different page here fires onPageSelected. That callback, not this
			// listener, updates currentTab and loads the page's data.
			if (currentTab != index) {
				viewPager.setCurrentItem(index);
			}
		}
	}

	/**
	 * 页卡切换监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int arg0) {
			switch (arg0) {
			case 0:
				updateTopBar(0);// 切换title bar
				// 切换选项
				deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				historyTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				factoryTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				break;
			case 1:
				updateTopBar(1);
				// 切换选项
				deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				historyTab
						.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				factoryTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);

				// 存在多个相同布局，重新定义以响应监听事件
				if (historyListView == null) {
					historyListView = (PullToRefreshListView) pageViews.get(1)
							.findViewById(
									ResourceIds.ViewIds.frame_listview_group);
				}
				break;
			case 2:
				updateTopBar(2);
				// 切换选项
				deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				historyTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				factoryTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				// 存在多个相同布局，重新定义以响应监听事件
				if (factoryListView == null) {
					factoryListView = (PullToRefreshListView) pageViews.get(2)
							.findViewById(
									ResourceIds.ViewIds.frame_listview_factory);
				}
				break;
			}
			// Updated after the top bar and tabs are switched. loadTabData then uses the new
			// index.
			currentTab = arg0;
			loadTabData(currentTab);

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	}

	// 添加完监控设备返回刷新
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request code 2 reloads the devices (data type 1, pageIndex 0, empty sort token) whatever
		// the result code. Code 3 reloads only when the result is RESULT_OK, using data type 2 and
		// the user id. Code 7 switches to the factory page.
		if (requestCode == 2) {

			Logger.e("onActivityResult", "requestCode == 2");

			requestDevices(devicePage, 0, deviceHandler,
					1, "", false);
		} else if (requestCode == 3 && resultCode == RESULT_OK) {
			Logger.e("设备添加成功后返回：", "开始刷新");
			Toast.makeText(this, "设备添加成功", Toast.LENGTH_LONG).show();
			requestDevices(devicePage, 1, deviceHandler,
					2, MyApplication.getUseID(),
					false);
		} else if (requestCode == 7) {
			viewPager.setCurrentItem(2);
		}

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 是否触发按键为back键
		// 如果不是，就让原来的方法处理该事件
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			handleBackPress();// 回退操作
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * 回退处理
	 */
	private void handleBackPress() {
		// The first press sets exitPending, shows a toast and posts an empty message with delay
		// 3000 ms to exitHandler. A press while exitPending is still true clears bExit and exits
		// the app.
		if (exitPending) {
			// 注销
			MyApplication.getInstance().bExit = false; // ps:点击返回退出,添加此变量判断是否异常退出
			AppManager.getInstance().exitApp(this);
		} else {
			exitPending = true;
			Toast.makeText(this, "再按一次退出客户端", Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 3000);
		}

	}

	// 测试数据
	private void addSampleFactoryItems() {
		// Two fixed entries are added to factoryItems so the factory page has content before any
		// load.
		FactoryItem factoryItem = new FactoryItem();
		factoryItem.setStrItemCode("1");
		factoryItem.setStrItemName("宝马X5");
		factoryItem.setStrShopName("示例汽修店-起亚");
		factoryItem.setAcceptTime("2013-09-03 12:23");
		factoryItem.setStrOrderStatu("已受理");
		factoryItem.setAcceptOrderNo("No1000001");
		factoryItem.setStrClientName("张三");
		factoryItem.setStrMobile("13000000001");
		factoryItem.setStrLong("118.762898");
		factoryItem.setStrLat("32.039995");
		factoryItem.setStrDistance("附近5公里");
		factoryItems.add(factoryItem);

		FactoryItem factoryItem1 = new FactoryItem();
		factoryItem1.setStrItemCode("2");
		factoryItem1.setStrItemName("起亚k5");
		factoryItem1.setStrShopName("示例汽修店-起亚");
		factoryItem1.setAcceptTime("2013-09-04 11:25");
		factoryItem1.setStrOrderStatu("维修中");
		factoryItem1.setAcceptOrderNo("No1000002");
		factoryItem1.setStrClientName("李四");
		factoryItem1.setStrMobile("13000000002");
		factoryItem1.setStrLong("120.560619");
		factoryItem1.setStrLat("32.387369");
		factoryItem1.setStrDistance("附近4公里");
		factoryItems.add(factoryItem1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released only when it has been assigned.
		if (mediaPlayer != null)
			mediaPlayer.release();
		// Must match the registerReceiver call in onCreate; unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		unregisterReceiver(refreshReceiver);
		// 退出时清理数据
		AppConfig.getInstance_2().clear();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before switching, so the jump to page 1 happens only once per
		// setting. That page change runs onPageSelected, which loads the history if it is empty.
		if (MyApplication.getInstance().bGoRepairHistory) {
			MyApplication.getInstance().bGoRepairHistory = false;

			viewPager.setCurrentItem(1);

			getIntent().putExtra("tagIndex", "");

		}
	}

}

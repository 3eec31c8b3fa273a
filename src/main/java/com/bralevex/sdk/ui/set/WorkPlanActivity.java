/*
 * Shows a three-page ViewPager of work-plan lists: pending items on page 0, created plans on page
 * 1 and group plans on page 2. Each page is a PullToRefreshListView with its own adapter, footer,
 * page counter, DayWorkListLoader and Handler. Selecting a page, by swiping or through a tab
 * click, recolours the tabs and calls loadTab, which requests page 1 of that list with lasting
 * mode 2 the first time and mode 1 after that. The handleXResult methods fold a DayWorkList into
 * the matching backing list, either replacing it or appending to it according to the mode.
 * Returning activities and the BooleanResultCallback trigger fresh mode-2 reloads of the group or
 * created list.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DayWorkList;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.logical.loader.DayWorkListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.NewsWorkPlanAdapter;
import com.bralevex.sdk.ui.set.adapter.WorkPlanAdapter;
import com.bralevex.sdk.ui.set.adapter.WorkPlanListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkPlanActivity extends FragmentBaseActivity implements
		View.OnClickListener, BooleanResultCallback {
	public static String TAG = "WorkPlanActivity";

	private ImageView topLeftView;

	/**
	 * Needs titleView, which onCreate looks up before calling this; an earlier call would throw a
	 * NullPointerException.
	 */
	public void setTitleText(String s) {
		titleView.setText(s);
	}

	private ImageView topRightView;

	/**
	 * Created lazily by getWeekdayName and then reused, so the weekday it reports stays fixed at
	 * its first use for the life of this activity.
	 */
	private Calendar calendar;
	protected TextView titleView;

	protected String subtitle = "";

	/**
	 * Index of the selected pager page, 0 to 2, matching the order of pageViews and the branches
	 * of loadTab; onPageSelected updates it.
	 */
	private int currentPage = 0;
	private ViewPager pager;

	private LinearLayout workingTab, deviceTab, repairTab;
	private TextView workingTabText, deviceTabText, repairTabText;

	PullToRefreshListView doingListView;
	private WorkPlanAdapter doingAdapter;
	View doingFooterView;
	TextView doingFooterMore;
	ProgressBar doingFooterProgress;
	/**
	 * Page counter for the pending list: set to the loaded page on a replacing result and
	 * increased by it on a mode-3 append.
	 */
	int doingPage;
	Handler doingHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adds this activity to the PlanItemHolder singleton; onDestroy clears that holder.
		PlanItemHolder.getInstance().addItem(this);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(ResourceIds.LayoutRes.set_work_plan);

		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);

		topLeftView = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		topRightView = (ImageView) findViewById(ResourceIds.ViewIds.top_right);

		setTitleText(getResources().getString(ResourceIds.StringIds.workplan));
		// initViews has to run before initListeners, because teamButton, the tab layouts and the
		// pager are only assigned there.
		initViews();
		initListeners();
	}

	protected void initListeners() {
		// The back arrow and the add button get their own listener classes rather than this
		// activity's onClick.
		topLeftView.setOnClickListener(new WorkPlanBackClickListener(this));
		topRightView.setVisibility(View.VISIBLE);
		topRightView
				.setOnClickListener(new WorkPlanAddClickListener(this));
		teamButton.setOnClickListener(new MyStaffClickListener(this));

		workingTab.setOnClickListener(new TabClickListener(0));
		deviceTab.setOnClickListener(new TabClickListener(1));
		repairTab.setOnClickListener(new TabClickListener(2));

		pager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * Pager pages in tab order: 0 pending, 1 created, 2 group; the initXList methods read them by
	 * these indexes.
	 */
	List<View> pageViews;
	private Button teamButton;

	public void initViews() {
		pageViews = new ArrayList<View>();
		pager = (ViewPager) findViewById(ResourceIds.ViewIds.tabpager);

		workingTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_work_ing);
		deviceTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_device_list);
		repairTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_make_repair);

		workingTabText = (TextView) findViewById(ResourceIds.ViewIds.work_ing);
		deviceTabText = (TextView) findViewById(ResourceIds.ViewIds.device_list_tv);
		repairTabText = (TextView) findViewById(ResourceIds.ViewIds.make_repair_tv);
		// 装载三个列表
		LayoutInflater li = LayoutInflater.from(this);
		// 待处理
		View doingView = li.inflate(ResourceIds.LayoutRes.set_work_select_list,
				null);
		// 创建的计划
		View createdView = li.inflate(
				ResourceIds.LayoutRes.set_work_select_list, null);
		// 团队计划
		View groupView = li.inflate(ResourceIds.LayoutRes.set_work_group_list,
				null);
		// teamButton lives inside the group page's inflated view, not in the activity layout, so
		// it is found through groupView.
		teamButton = (Button) groupView.findViewById(ResourceIds.ViewIds.btn_my_team);

		pageViews.add(doingView);
		pageViews.add(createdView);
		pageViews.add(groupView);

		// 设置ViewPager的适配器

		pager.setAdapter(pagerAdapter);

		// Lists are set up only after pageViews is filled, since each looks up its
		// PullToRefreshListView inside its own page; all three pages use the same list view id, so
		// a lookup on the activity would not tell them apart.
		initGroupList();
		initCreateList();
		initDoingList();

		// Handlers are built after the lists because they capture each list view, adapter and
		// footer view, which are still null before the initXList calls; each one gets the same
		// default mode of 7.
		groupHandler = newGroupHandler(groupListView, groupAdapter,
				groupFooterMore, groupFooterProgress, 7);
		createHandler = newCreateHandler(createListView, createAdapter,
				createFooterMore, createFooterProgress, 7);
		doingHandler = newDoingHandler(doingListView, doingAdapter,
				doingFooterMore, doingFooterProgress, 7);
		
		// weekKey joins year, zero-based month and day of year as decimal text with no separator.
		// loadTab compares it with the application-wide CUR_WEEK, so it must be set before the
		// first loadTab call.
		Calendar ca = Calendar.getInstance();
		weekKey = "" + ca.get(Calendar.YEAR) + ca.get(Calendar.MONTH)
				+ ca.get(Calendar.DAY_OF_YEAR);

		// The page-change listener is only attached later in initListeners, so this call performs
		// the first load of page 0.
		loadTab(currentPage);
	}

	private DayWorkListLoader doingRequest;

	View createFooterView;
	
	TextView createFooterMore;
	ProgressBar createFooterProgress;
	int createPage;
	Handler createHandler;

	PullToRefreshListView groupListView;
	private NewsWorkPlanAdapter groupAdapter;
	View groupFooterView;
	TextView groupFooterMore;
	ProgressBar groupFooterProgress;
	int groupPage;
	Handler groupHandler;

	boolean groupLoading = false;
	List<WorkPlanList> groupPlans = new ArrayList<WorkPlanList>();
	boolean createLoading = false;
	List<WorkPlanList> createPlans = new ArrayList<WorkPlanList>();
	/**
	 * Built during field initialisation, before onCreate runs, so it already exists when initViews
	 * hands it to the pager.
	 */
	protected PagerAdapter pagerAdapter = new WorkPlanPagerAdapter(this);

	PullToRefreshListView createListView;
	private WorkPlanListAdapter createAdapter;

	List<WorkPlanList> doingPlans = new ArrayList<WorkPlanList>();

	private DayWorkListLoader createRequest;

	private String weekKey;

	private DayWorkListLoader groupRequest;
	/**
	 * Per-tab flags: false means the next loadTab for that tab uses mode 2 and sets the flag; true
	 * means it uses mode 1.
	 */
	private boolean doingLoaded = false;
	private boolean createLoaded = false;
	private boolean groupLoaded = false;
	/**
	 * True only until the end of the first loadTab call, so a matching CUR_WEEK can mark all three
	 * tabs as loaded only once.
	 */
	private boolean firstLoad = true;

	final void requestGroupList(int curPage, Handler handler, int lastingmode, String isTaskGroup, boolean isCreate, String filterString) {
		// Unlike the other two request methods, this builds a new loader on every call, so the
		// loader is always tied to the handler passed in.
		groupRequest = new DayWorkListLoader(handler);
		groupRequest.loadDayWorkList(curPage + "", "7",
				MyApplication.getUseID(), lastingmode, isCreate,
				MyApplication.getInstance().mAppID, "GROUP", "");
	}

	private void initGroupList() {
		groupAdapter = new NewsWorkPlanAdapter(this, groupPlans);
		groupFooterView = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		groupFooterProgress = (ProgressBar) groupFooterView
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		groupFooterMore = (TextView) groupFooterView
				.findViewById(ResourceIds.ViewIds.listview_foot_more);
		groupListView = (PullToRefreshListView) pageViews.get(2).findViewById(ResourceIds.ViewIds.frame_listview_repair_item);
		// The footer is added before setAdapter, because on older Android versions ListView
		// rejects addFooterView once an adapter is set.
		groupListView.setIsIntercept(true);
		groupListView.addFooterView(groupFooterView);
		groupListView.setAdapter(groupAdapter);
		groupListView.setOnScrollListener(new WorkPlanListScrollListener(this));
		groupListView
				.setOnRefreshListener(new WorkPlanListRefreshListener(this));
	}

	private Handler newGroupHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView moreView, ProgressBar progressBar,
			int defaultLastingmode) {
		return new WorkPlanMoreHandler(this, progressBar, listView, moreView,
				defaultLastingmode, adapter);
	}

	/**
	 * Modes 1, 2, 4 and 5 replace the group list with the result and set groupPage to loadingPage.
	 * Mode 3 appends and adds loadingPage to groupPage, so groupPage 1 plus a loaded page of 1
	 * gives 2. Any other mode leaves both the list and the page unchanged. obj must be a
	 * DayWorkList or the cast throws.
	 */
	final void handleGroupResult(int loadingPage, Object obj, int lastingmode) {
		switch (lastingmode) {
		case 1:
		case 2:
		case 4:
		case 5:
			DayWorkList dayWorkList = (DayWorkList) obj;
			this.groupPage = loadingPage;
			// Clearing first keeps a full reload from repeating earlier rows.
			groupPlans.clear();
			groupPlans.addAll(dayWorkList.getWorkslist());
			break;
		case 3: {
			// 装载数据
			dayWorkList = (DayWorkList) obj;
			this.groupPage += loadingPage;
			// 如果已经有数据了
			if (groupPlans.size() > 0) {
				groupPlans.addAll(dayWorkList.getWorkslist());
			} else {
				groupPlans.addAll(dayWorkList.getWorkslist());
			}
			break;
		}
		}
	}
	private void initDoingList() {
		doingListView = (PullToRefreshListView) pageViews.get(0).findViewById(ResourceIds.ViewIds.frame_listview_repair_item);
		doingListView.setIsIntercept(true);
		doingAdapter = new WorkPlanAdapter(this, doingPlans);
		// The adapter reports back through adapterHandler, which is already set because field
		// initialisers run before onCreate.
		doingAdapter.setHandler(adapterHandler);
		doingFooterView = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		doingFooterProgress = (ProgressBar) doingFooterView
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		doingFooterMore = (TextView) doingFooterView
				.findViewById(ResourceIds.ViewIds.listview_foot_more);
		doingListView.addFooterView(doingFooterView);
		doingListView.setAdapter(doingAdapter);
		doingListView.setOnScrollListener(new DoingScrollListener(this));
		doingListView
				.setOnRefreshListener(new WorkPlanRefreshListener(this));
	}
	
	private Handler newDoingHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView moreView, ProgressBar progressBar,
			int defaultLastingmode) {
		return new WorkPlanLoadHandler(this, progressBar, listView, moreView,
				defaultLastingmode, adapter);
	}
	
	/**
	 * Same rules as handleGroupResult, applied to doingPlans and doingPage.
	 */
	final void handleDoingResult(int loadingPage, Object obj, int lastingmode) {
		switch (lastingmode) {
		case 1:
		case 2:
		case 4:
		case 5:
			DayWorkList dayWorkList = (DayWorkList) obj;
			this.doingPage = loadingPage;
			doingPlans.clear();
			doingPlans.addAll(dayWorkList.getWorkslist());
			break;
		case 3: {
			// 装载数据
			dayWorkList = (DayWorkList) obj;
			this.doingPage += loadingPage;
			// 如果已经有数据了
			if (doingPlans.size() > 0) {
				doingPlans.addAll(dayWorkList.getWorkslist());
			} else {
				doingPlans.addAll(dayWorkList.getWorkslist());
			}
			break;
		}
		}
	}
	
	final void requestDoingList(int curPage, Handler handler,
			int lastingmode, String isTaskGroup, boolean isCreate,
			String filterString) {
		// The loader is created once, with the handler of the first call; later calls reuse it and
		// their handler argument has no effect. Every caller in this class passes doingHandler.
		if (doingRequest == null)
			doingRequest = new DayWorkListLoader(handler);
		doingRequest.loadDayWorkList(curPage + "", "7",
				MyApplication.getUseID(), lastingmode, isCreate,
				MyApplication.getInstance().mAppID, "DOING", "");
	}
	private void initCreateList() {
		createListView = (PullToRefreshListView) pageViews.get(1).findViewById(ResourceIds.ViewIds.frame_listview_repair_item);
		createListView.setIsIntercept(true);
		createAdapter = new WorkPlanListAdapter(this, createPlans);
		createAdapter.setHandler(adapterHandler);
		createFooterView = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		createFooterProgress = (ProgressBar) createFooterView
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		createFooterMore = (TextView) createFooterView
				.findViewById(ResourceIds.ViewIds.listview_foot_more);
		createListView.addFooterView(createFooterView);
		createListView.setAdapter(createAdapter);
		createListView.setOnScrollListener(new CreateScrollListener(this));
		createListView.setOnRefreshListener(new CreateRefreshListener(this));
	}
	
	private Handler newCreateHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView moreView, ProgressBar progressBar,
			int defaultLastingmode) {
		return new WorkPlanRefreshHandler(this, progressBar, listView,
				moreView, defaultLastingmode, adapter);
	}
	/**
	 * Same rules as handleGroupResult, applied to createPlans and createPage.
	 */
	final void handleCreateResult(int loadingPage, Object obj, int lastingmode) {
		switch (lastingmode) {
		case 1:
		case 2:
		case 4:
		case 5:
			DayWorkList dayWorkList = (DayWorkList) obj;
			this.createPage = loadingPage;
			createPlans.clear();
			createPlans.addAll(dayWorkList.getWorkslist());
			break;
		case 3: {
			// 装载数据
			dayWorkList = (DayWorkList) obj;
			this.createPage += loadingPage;
			// 如果已经有数据了
			if (createPlans.size() > 0) {
				createPlans.addAll(dayWorkList.getWorkslist());
			} else {
				createPlans.addAll(dayWorkList.getWorkslist());
			}
			break;
		}
		}
	}

	// Receives messages from the list adapters
	private Handler adapterHandler = new WorkPlanItemHandler(this);

	/**
	 * Maps the calendar's DAY_OF_WEEK to a Chinese weekday name for matching against getWeek() of
	 * list items; the empty default is returned only when no case matches.
	 */
	private String getWeekdayName() {
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		String weekday = "";
		switch (day) {
		case Calendar.MONDAY:
			weekday = "星期一";
			break;
		case Calendar.TUESDAY:
			weekday = "星期二";
			break;
		case Calendar.WEDNESDAY:
			weekday = "星期三";
			break;
		case Calendar.THURSDAY:
			weekday = "星期四";
			break;
		case Calendar.FRIDAY:
			weekday = "星期五";
			break;
		case Calendar.SATURDAY:
			weekday = "星期六";
			break;
		case Calendar.SUNDAY:
			weekday = "星期日";
			break;
		}
		return weekday;
	}

	/**
	 * Only moves the pager, and highlighting and loading then happen in onPageSelected. Clicking
	 * the tab already shown does nothing, so it causes no reload.
	 */
	public class TabClickListener implements View.OnClickListener {
		private int tabIndex = 0;

		public TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		@Override
		public void onClick(View v) {
			if (currentPage != tabIndex) {
				pager.setCurrentItem(tabIndex);
			}
		}
	}

	/**
	 * Scans the whole list and selects list position i + 1 for each item whose week equals today's
	 * name. With several matches the last one decides, and with none the scroll position is left
	 * alone.
	 */
	final void scrollToToday(List<WorkPlanList> list, ListView mListView) {
		String weekday = getWeekdayName();
		for (int i = 0; i < list.size(); i++) {
			if (weekday.equals(list.get(i).getWeek())) {
				mListView.setSelectionFromTop(i + 1, 0);
			}
		}
	}
	
	final void requestCreateList(int curPage, Handler handler,
			int lastingmode, String isTaskGroup, boolean isCreate,
			String filterString) {
		if (createRequest == null)
			createRequest = new DayWorkListLoader(handler);
		createRequest.loadDayWorkList(curPage + "", "7",
				MyApplication.getUseID(), lastingmode, isCreate,
				MyApplication.getInstance().mAppID, "CREATE", "");
	}
	/**
	 * Always requests page 1 of the tab's list. A tab's first request uses mode 2 and marks it
	 * loaded; later requests use mode 1. Trace: on an open with a new weekKey, CUR_WEEK is updated
	 * and doingLoaded is false, so page 0 loads with mode 2. A later instance opening with the
	 * same weekKey has firstLoad set, so all flags become true and every tab uses mode 1 from the
	 * start.
	 */
	private void loadTab(int curPage) {
		int lastingmode = 2;
		// CUR_WEEK is read through the MyApplication class, so this comparison carries across
		// activity instances.
		if (!weekKey.equals(MyApplication.CUR_WEEK)) {
			MyApplication.CUR_WEEK = weekKey;
		} else if (firstLoad) {
			groupLoaded = createLoaded = doingLoaded = true;
		}
		// A negative page returns after the week check but before firstLoad is cleared.
		if (curPage < 0) {
			return;
		}
		if (curPage == 2) {// 团队工作
			boolean loaded = groupLoaded;
			if (loaded) {
				lastingmode = 1;
			}
			if (!loaded) {
				groupLoaded = true;
			}
			requestGroupList(1, groupHandler, lastingmode, "0", false, "");
		} else if (curPage == 1) {// 创建的
			boolean loaded = createLoaded;
			if (loaded) {
				lastingmode = 1;
			}
			if (!loaded) {
				createLoaded = true;
			}
			requestCreateList(1, createHandler, lastingmode, "", false, "");
		} else if (curPage == 0) {// 待处理
			boolean loaded = doingLoaded;
			if (loaded) {
				lastingmode = 1;
			}
			if (!loaded) {
				doingLoaded = true;
			}
			requestDoingList(1, doingHandler, lastingmode, "", false, "");
		}
		firstLoad = false;
	}

	/**
	 * ViewPager切换监听方法
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * Highlights the selected tab's background and text, dims the other two, then records the
		 * page and loads it. Every selection sends a request, even for a tab loaded before. An
		 * index outside 0 to 2 skips the colouring, and loadTab then matches no branch.
		 */
		@Override
		public void onPageSelected(int curPage) {
			switch (curPage) {
			case 0:
				workingTab
						.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				deviceTab
						.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				repairTab
						.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				// 设置字体颜色
				workingTabText
						.setTextColor(getResources()
								.getColor(ResourceIds.Color2.top_menu_bg_up));
				deviceTabText
						.setTextColor(getResources().getColor(ResourceIds.Color2.tab_font_color_up));
				repairTabText
						.setTextColor(getResources().getColor(ResourceIds.Color2.tab_font_color_up));
				break;
			case 1:
				workingTab
						.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				deviceTab
						.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				repairTab
						.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				// 设置字体颜色
				workingTabText
						.setTextColor(getResources()
								.getColor(ResourceIds.Color2.tab_font_color_up));
				deviceTabText
						.setTextColor(getResources()
								.getColor(ResourceIds.Color2.top_menu_bg_up));
				repairTabText
						.setTextColor(getResources()
								.getColor(ResourceIds.Color2.tab_font_color_up));
				break;
			case 2:
				workingTab
						.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				deviceTab
						.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				repairTab
						.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				// 设置字体颜色
				workingTabText
						.setTextColor(getResources()
								.getColor(ResourceIds.Color2.tab_font_color_up));
				deviceTabText
						.setTextColor(getResources()
								.getColor(ResourceIds.Color2.tab_font_color_up));
				repairTabText
						.setTextColor(getResources()
								.getColor(ResourceIds.Color2.top_menu_bg_up));
				break;
			}
			currentPage = curPage;
			loadTab(currentPage);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the top_left id finishes the activity; clicks on any other view are ignored.
		if (v.getId() == ResourceIds.ViewIds.top_left) {
			this.finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1 && resultCode == 1){
        
        }else if(requestCode == 3 && resultCode ==3) {
        	
        	if(data.getBooleanExtra("selfgroup_create", false)){
        		requestGroupList(1, groupHandler, 2, "0", false, "");
        	}
        }else if(requestCode == 6){
        	requestGroupList(1, groupHandler, 2, "0", false, "");  
        }else if(requestCode == 7){
        	requestCreateList(1, createHandler, 2, "", false,"");
        }
	}

	@Override
	public boolean onResult(boolean saved) {
		// When the callback reports a save, the created list's footer is hidden and page 1 is
		// requested again with mode 2; the return value is false either way.
		if (saved) {
			if (createFooterView != null) {
				createFooterView.setVisibility(View.GONE);
			}
			requestCreateList(1, createHandler, 2, "", false,
					"");
		}
		return false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PlanItemHolder.getInstance().clearItems();
	}
}

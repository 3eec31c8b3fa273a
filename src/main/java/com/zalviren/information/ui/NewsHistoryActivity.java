/*
 * Shows news history fetched from the server in a pull-to-refresh list, ten groups per page.
 * initList connects the adapter, footer, scroll listener and refresh listener, then asks a
 * NewsListRequester for page 1. Results go to the NewsHistoryHandler built by createLoadHandler.
 * updateGroups replaces newsGroups for modes 1, 2, 4 and 5 and appends to it for mode 3, moving
 * pageNo as it goes.
 */
package com.zalviren.information.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.information.Resources2;
import com.zalviren.information.bean.NewsGroupList;
import com.zalviren.information.bean.NewsInformationList;
import com.zalviren.information.network.NewsListRequester;
import com.zalviren.information.ui.newslist.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsHistoryActivity extends FragmentBaseActivity {

	/**
	 * Passed to NewsListAdapter; updateGroups changes this same list in place instead of replacing
	 * it.
	 */
	List<NewsInformationList> newsGroups = new ArrayList<NewsInformationList>();
	private View headerView;
	TextView moreText;
	private ImageView backButton;
	PullToRefreshListView listView;
	private NewsListAdapter newsAdapter;
	Handler loadHandler;
	int pageNo = 0;
	View footerView;
	ProgressBar progressBar;
	private NewsListRequester historyLoader;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources2.LayoutRes.activity_news_history);
		initTopBar();
		initList();
		bindBackButton();
	}

	/**
	 * 初始化顶部菜单栏
	 */
	private void initTopBar() {
		headerView = this.findViewById(Resources2.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = (TextView) this.findViewById(Resources2.IdRes.title);
		titleView.setText(getResources().getString(Resources2.StringRes.zixun_history));
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backButton = (ImageView) this.findViewById(Resources2.IdRes.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
	}
	
	private void bindBackButton() {
		backButton.setOnClickListener(new NewsHistoryCloseListener(this));
	}

	private void initList() {
		listView = (PullToRefreshListView) findViewById(Resources2.IdRes.frame_listview_child_group);
		newsAdapter = new NewsListAdapter(this, newsGroups);
		listView.setAdapter(newsAdapter);
		footerView = getLayoutInflater().inflate(Resources2.LayoutRes.listview_footer, null);
		progressBar = (ProgressBar) footerView.findViewById(Resources2.IdRes.listview_foot_progress);
		moreText = (TextView) footerView.findViewById(Resources2.IdRes.listview_foot_more);
		listView.addFooterView(footerView);

		listView.setOnScrollListener(new NewsHistoryScrollListener(this));
		listView.setOnRefreshListener(new NewsHistoryRefreshListener(this));
		// Must be created before the first loadPage, which binds the requester to this handler.
		loadHandler = createLoadHandler(listView, newsAdapter, moreText, progressBar, 10);
		loadPage(1, loadHandler, 1, false, "");
	}

	/**
	 * The requester is created on the first call only, so it stays bound to the handler given
	 * then; later calls reuse it whatever mHandler they pass.
	 */
	void loadPage(int pageIndex, Handler mHandler, int action, boolean isScrollToBottom, String requestUrl) {
		if (historyLoader == null) {
			historyLoader = new NewsListRequester(mHandler, this);
		}
		// For example, pageIndex 3 sends "3" and "10", with action and isScrollToBottom passed
		// through unchanged.
		historyLoader.load(pageIndex + "", "10", action, isScrollToBottom);
	}

	/**
	 * 历史新闻加载
	 * */
	private Handler createLoadHandler(PullToRefreshListView mListView,// 视图
			final BaseAdapter mAdapter,// 适配器
			TextView moreIndicator, // 更多控件
			ProgressBar progressBar, // 等待
			int pageSize) {
		return new NewsHistoryHandler(this, progressBar, mListView, moreIndicator, pageSize, mAdapter);

	}

	/*
	 * 新闻列表刷新
	 */
	final void updateGroups(int pageno, Object mResult, int mode) {
		switch (mode) {
		case 1:
		case 2:
		case 4:
		case 5:
			NewsGroupList newGroupList = (NewsGroupList) mResult;
			this.pageNo = pageno;
			newsGroups.clear();
			newsGroups.addAll((newGroupList.getNewsGroupList()));
			break;
		case 3:
			NewsGroupList newAddgroupList = (NewsGroupList) mResult;
			this.pageNo = this.pageNo + pageno;
			if (newsGroups.size() > 0) {
				newsGroups.addAll((newAddgroupList.getNewsGroupList()));
			} else {
				newsGroups.addAll(newAddgroupList.getNewsGroupList());
			}
			break;
		}
	}

	/**
	 * 返回事件拦截
	 */
	@Override
	public void onBackPressed() {
		// Finishes without a broadcast; NewsActivity sends its own refresh broadcast in onResume.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.ImageManager.clearMemoryCache();
	}

}

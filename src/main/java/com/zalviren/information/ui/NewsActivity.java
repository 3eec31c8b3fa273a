/*
 * Shows locally stored news groups in a list and keeps them in step with the server. Groups are
 * read from NewsDao four to a page, regrouped by group id and posted to loadHandler. A
 * NewsSyncRequester runs when the store is empty or the app list still counts unreceived items.
 * The sync handlers and the local refresh broadcast all end in refreshNews, which redraws the last
 * page and marks every stored item read. updateGroups replaces or extends newsGroups, the list
 * backing the adapter, according to a mode number.
 */
package com.zalviren.information.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.zalviren.information.Resources2;
import com.zalviren.information.bean.NewsInformation;
import com.zalviren.information.bean.NewsInformationList;
import com.zalviren.information.db.dao.NewsDao;
import com.zalviren.information.network.NewsSyncRequester;
import com.zalviren.information.ui.newslist.NewsListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewsActivity extends FragmentBaseActivity {
	public static String TAG = "NewsActivity";

	private TextView titleView;
	TextView moreText;
	private ImageView backButton;
	ListView listView;
	private View headerView;
	View footerView;
	ProgressBar progressBar;
	private NewsListAdapter newsAdapter;
	private NewsDao newsDao;
	private Button historyButton;
	private Handler loadHandler;
	int currentPage = 0;
	int pageNo;
	int loadedPage;
	/**
	 * Passed to NewsListAdapter; updateGroups clears and refills this same list instead of
	 * replacing it.
	 */
	List<NewsInformationList> newsGroups = new ArrayList<NewsInformationList>();
	AppListManager appListManager;

	private BroadcastReceiver refreshReceiver = new NewsReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(Resources2.LayoutRes.activity_news);
		appListManager = new AppListManager(MyApplication.getInstance().getApplicationContext());
		// This activity sends this same action itself from onResume, the back key and the back
		// button; pushes and the home screen use the same local broadcasts.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.bralevex.sdk.refresh.news");
		filter.setPriority(1000);
		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
		newsDao = new NewsDao(this);

		initTopBar();

		initListView();

		bindListeners();

		// initListView has already posted this page once; refreshNews posts it again and also
		// marks all stored items read.
		refreshNews();

		// An empty store starts a sync through receiveHandler with "1" as the second argument;
		// otherwise a sync through refreshHandler with "0" starts only if the app list reports
		// unreceived items.
		int news_number = new NewsDao(this).countNews();
		if (news_number == 0) {
			new NewsSyncRequester(this, receiveHandler).fetch("","1");
		} else {
			if(appListManager.countNoReceived("com.zalviren.information") > 0){
			    new NewsSyncRequester(this, refreshHandler).fetch("","0");
			}
		}
	}

	/**
	 * 初始化顶部菜单栏
	 */
	private void initTopBar() {
		headerView = this.findViewById(Resources2.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = (TextView) this.findViewById(Resources2.IdRes.title);
		// The app list must hold an item with this code, because its menu name is read without a
		// null check.
		titleView.setText(appListManager.getAppItemByCode("2.21.0.0").getMENUNAME());
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backButton = (ImageView) this.findViewById(Resources2.IdRes.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());

		historyButton = (Button) this.findViewById(Resources2.IdRes.top_right2);
		historyButton.setText(getResources().getString(
				Resources2.StringRes.zixun_lookhistory));
		historyButton
				.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		historyButton.setVisibility(View.VISIBLE);
	}
	
	protected void bindListeners() {
		backButton.setOnClickListener(new NewsBackClickListener(this));
		historyButton.setOnClickListener(new NewsToHistoryClickListener(this));
	}

	public void initListView() {
		listView = (ListView) findViewById(Resources2.IdRes.frame_listview_child_group);
		newsAdapter = new NewsListAdapter(this, newsGroups);

		footerView = getLayoutInflater().inflate(Resources2.LayoutRes.listview_footer, null);
		progressBar = (ProgressBar) footerView.findViewById(Resources2.IdRes.listview_foot_progress);
		moreText = (TextView) footerView.findViewById(Resources2.IdRes.listview_foot_more);

		// The footer layout is added as a header, so the loading indicator sits above the rows.
		listView.addHeaderView(footerView);
		listView.setAdapter(newsAdapter);

		listView.setOnScrollListener(new NewsActivityScrollListener(this));

		// Must exist before loadInitialPage, which posts its result to loadHandler straight away.
		loadHandler = createLoadHandler(listView, newsAdapter, moreText,progressBar, 100);

		loadInitialPage();
	}

	/**
	 * Chooses the last page, counting from zero with four groups to a page: 9 groups give 9/4 = 2,
	 * remainder 1, so page 2; 8 groups give 2, remainder 0, so page 1; 3 groups give page 0, which
	 * is passed as finished.
	 */
	private void loadInitialPage() {
		int news_number = newsDao.countNewsGroups();
		if (news_number > 0) {
			int recordPerPage = 4;
			int pageNo = news_number / recordPerPage;
			if (news_number % recordPerPage == 0) {
				pageNo = pageNo - 1;
			}
			showNewsGroups(1, pageNo, (pageNo > 0) ? false : true);
		} else {
			showNewsGroups(1, 0, true);
		}
	}

	/**
	 * Reads one page of items from NewsDao and builds one NewsInformationList per distinct group
	 * id. It then posts message 0 with arg1 = mode, and with arg2 = 1 only when mLoadfinished is
	 * set and at least one group was built.
	 */
	void showNewsGroups(final int mode, int pageNo,
			boolean mLoadfinished) {

		List<NewsInformation> groups = newsDao.getNewsPage(pageNo);

		// The HashMap keys collect each group id once; their iteration order is unspecified, so
		// the built groups come out in no fixed order.
		Map<String, Object> groupids = new HashMap<String, Object>();
		for (int k = 0; k < groups.size(); k++) {
			groupids.put(groups.get(k).getGroup_id(), null);
		}
		List<NewsInformationList> newsinformationlists = new ArrayList<NewsInformationList>();
		Iterator<String> iterator = groupids.keySet().iterator();
		String group_id = "";
		NewsInformation newsinfo = null;
		NewsInformationList newsinfoList = null;
		while(iterator.hasNext() ){
			group_id = iterator.next();
			newsinfoList = new NewsInformationList();
			newsinfoList.setGroupid(group_id);
			// Within a group, items keep the page's order, and the group's date becomes the time
			// of its last match: items timed 10:00 and then 09:00 give 09:00.
			for(int j=0;j<groups.size();j++){
				newsinfo = groups.get(j);
				if (group_id.equals(newsinfo.getGroup_id())) {
					newsinfoList.getNewsList().add(newsinfo);
					newsinfoList.setPubDate(newsinfo.getNews_time());
				}
			}
			newsinformationlists.add(newsinfoList);
		}
		currentPage = pageNo;
		
		Message successMessage = new Message();
		successMessage.what = 0;
		if (newsinformationlists.size() > 0) {
			successMessage.obj = newsinformationlists;
			successMessage.arg1 = mode;
			if (mLoadfinished) {
				successMessage.arg2 = 1;
			}
			loadHandler.sendMessage(successMessage);
		} else {
			successMessage.obj = newsinformationlists;
			successMessage.arg1 = mode;
			loadHandler.sendMessage(successMessage);
		}

	}

	private Handler createLoadHandler(ListView listView,
			final BaseAdapter adapter, TextView moreIndicator,
			ProgressBar progressBar, int pageSize) {
		return new NewsListHandler(this, progressBar, listView, adapter,
				moreIndicator);

	}

	/**
	 * Mode 0 does nothing. Modes 1, 2, 4 and 5 set pageNo to pageno and replace newsGroups. Mode 3
	 * adds pageno to pageNo and puts the new groups ahead of the existing ones. mResult must be a
	 * List of NewsInformationList for every mode except 0.
	 */
	@SuppressWarnings("null")
	final void updateGroups(int pageno, Object mResult, int mode) {

		switch (mode) {
		case 0:
			break;
		case 1:
		case 2:
		case 4:
		case 5:
			List<NewsInformationList> newGrouplist = (List<NewsInformationList>)mResult;
			this.pageNo = pageno;
			newsGroups.clear();
			addGroups(newGrouplist);
			break;
		case 3:
			List<NewsInformationList> newaddgrouplist = (List<NewsInformationList>)mResult;
			this.pageNo = this.pageNo + pageno;
			if (newaddgrouplist.size() >= 0) {
				addGroups(newaddgrouplist);
			}
			break;
		}
	}

	/**
	 * Sorts the batch newest first, then inserts each group at index 0, which reverses it: dates
	 * 3, 2, 1 end up as 1, 2, 3 ahead of the old entries. The sort reorders the caller's list.
	 */
	private void addGroups(List<NewsInformationList> groups) {
		Collections.sort(groups, new NewsDateComparator());
		for (int i = 0; i < groups.size(); i++) {
			newsGroups.add(0, groups.get(i));
		}
	}

	/**
	 * Uses the same page choice as loadInitialPage; markAllRead runs only after the page has been
	 * read and posted.
	 */
	final void refreshNews() {
		int news_number = newsDao.countNewsGroups();
		if (news_number > 0) {
			int recordPerPage = 4;
			int prepageNo = news_number % recordPerPage;
			int pageNo = news_number / recordPerPage;
			if (prepageNo == 0) {
				pageNo = pageNo - 1;
			}
			showNewsGroups(1, pageNo, (pageNo > 0) ? false : true);
		} else {
			showNewsGroups(1, 0, true);
		}
		newsDao.markAllRead();
	}

	/**
	 * Field initializers run at construction, so this handler and refreshHandler already exist
	 * when onCreate hands them to NewsSyncRequester.
	 */
	private Handler receiveHandler = new NewsMessageHandler(this);

	/**
	 * Orders groups newest first by pubDate in yyyy-MM-dd HH:mm:ss: it returns 1 when the first
	 * date is earlier, and -1 in every other case, including equal or unparsable dates.
	 */
	public class NewsDateComparator implements Comparator<Object> {

		private SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		@Override
		public int compare(Object arg0, Object arg1) {
			NewsInformationList newinform1 = (NewsInformationList) arg0;
			NewsInformationList newinform2 = (NewsInformationList) arg1;
			return compareGroups(newinform1, newinform2);
		}

		public int compareGroups(NewsInformationList newinform1,
				NewsInformationList newinform2) {

			try {
				if (sdf.parse(newinform1.getPubDate()).before(
						sdf.parse(newinform2.getPubDate()))) {
					return 1;
				} else {
					return -1;
				}
			} catch (ParseException e) {
				e.printStackTrace();
				return -1;
			}
		}
	}

	Handler refreshHandler = new NewsSyncHandler(this);

	/**
	 * Only a back key press is consumed: it broadcasts the refresh action before finishing, and
	 * everything else goes to the base class.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN:
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.bralevex.sdk.refresh.news"));
				finish();
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		 LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.bralevex.sdk.refresh.news"));
	}

	/**
	 * 页面销毁时执行
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.ImageManager.clearMemoryCache();
		// Unregistering here keeps broadcasts sent after this point from reaching the finished
		// activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
	}

}

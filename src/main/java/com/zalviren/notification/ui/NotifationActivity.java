package com.zalviren.notification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.notification.R;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.bean.NoticesList;
import com.zalviren.notification.presenter.NoticesPresenter;
import com.zalviren.notification.ui.adapter.NoticeAdapter;
import com.zalviren.notification.ui.adapter.NoticeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices in two tabs: unread (state 1, opening one marks it read) and read (state 0). Each tab
 * pages through GetAllNotices with pull-to-refresh and load-more.
 */
public class NotifationActivity extends FragmentBaseActivity {
	public static String TAG = "NotifationActivity";
	private static final String PAGE_SIZE = "10";

	ViewPager pager;
	private Button unreadButton;
	private Button readButton;
	final NoticeTab[] tabs = new NoticeTab[2];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notifation_main);
		findViewById(R.id.group_header_top).setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		ImageView backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.notice_title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		unreadButton = (Button) findViewById(R.id.btn_left);
		readButton = (Button) findViewById(R.id.btn_right);

		View unreadPage = getLayoutInflater().inflate(R.layout.activity_un_read, null);
		View readPage = getLayoutInflater().inflate(R.layout.activity_already_read, null);
		List<Notice> unread = new ArrayList<Notice>();
		List<Notice> read = new ArrayList<Notice>();
		tabs[0] = new NoticeTab(1, (PullToRefreshListView) unreadPage.findViewById(R.id.list_bus_ticket_result_notpay),
				unread, new NoticeListAdapter(this, unread));
		tabs[1] = new NoticeTab(0, (PullToRefreshListView) readPage.findViewById(R.id.list_bus_ticket_result),
				read, new NoticeAdapter(this, read));

		final View[] pages = { unreadPage, readPage };
		pager = (ViewPager) findViewById(R.id.tabpager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages[position]);
				return pages[position];
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showTab(position);
			}
		});
		unreadButton.setOnClickListener(new TabClickListener(0));
		readButton.setOnClickListener(new TabClickListener(1));
		showTab(0);
		for (NoticeTab tab : tabs) {
			tab.load(1, 1);
		}
	}

	private void showTab(int position) {
		unreadButton.setBackgroundDrawable(position == 0 ? GetSdkDataUtil.getLeftTabSelected()
				: GetSdkDataUtil.getLeftTabNoSelect());
		readButton.setBackgroundDrawable(position == 1 ? GetSdkDataUtil.getRightTabSelected()
				: GetSdkDataUtil.getRightTabNoSelect());
	}

	/**
	 * Opens the activity a MOB_BASE_ACTIVTY notice points to. readState is "noread" or "readed";
	 * an unread one returns a result under request code 1.
	 */
	public void openNotice(String readState, String entityId) {
		Intent intent = new Intent();
		intent.setClassName(this, "com.zalviren.activity.ui.MovieDetailActivity");
		intent.putExtra("isComeNotice", true);
		intent.putExtra("read", readState);
		intent.putExtra("id", entityId);
		if ("noread".equals(readState)) {
			startActivityForResult(intent, 1);
		} else {
			startActivity(intent);
		}
	}

	/** A notice opened from the unread tab has been read: both tabs reload from the server. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			for (NoticeTab tab : tabs) {
				tab.load(1, 2);
			}
		}
	}

	private class TabClickListener implements View.OnClickListener {
		private final int position;

		TabClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			pager.setCurrentItem(position);
		}
	}

	/**
	 * One tab's list. Modes as in the other lists: 1 first load, 2 pull-to-refresh, 3 next page.
	 */
	final class NoticeTab extends Handler implements AbsListView.OnScrollListener,
			PullToRefreshListView.OnRefreshListener {
		final PullToRefreshListView listView;
		final List<Notice> notices;
		final BaseAdapter adapter;
		private final int state;
		private final NoticesPresenter presenter;
		private final View footerView;
		final TextView moreText;
		private final ProgressBar progressBar;
		private int page = 1;

		NoticeTab(int state, PullToRefreshListView listView, List<Notice> notices, BaseAdapter adapter) {
			this.state = state;
			this.listView = listView;
			this.notices = notices;
			this.adapter = adapter;
			presenter = new NoticesPresenter(NotifationActivity.this, this);
			footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
			moreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
			progressBar = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
			listView.addFooterView(footerView);
			listView.setAdapter(adapter);
			listView.setOnScrollListener(this);
			listView.setOnRefreshListener(this);
		}

		void load(int pageIndex, int mode) {
			page = pageIndex;
			listView.setTag(2);
			presenter.loadNotices(pageIndex + "", PAGE_SIZE, mode, false, state);
		}

		@Override
		public void handleMessage(Message msg) {
			progressBar.setVisibility(View.GONE);
			listView.onRefreshComplete();
			if (msg.what != 0) {
				listView.setTag(4);
				moreText.setText(R.string.notice_downloaddata_hint);
				adapter.notifyDataSetChanged();
				return;
			}
			NoticesList list = (NoticesList) msg.obj;
			if (msg.arg1 != 3) {
				notices.clear();
			}
			notices.addAll(list.getNotices());
			adapter.notifyDataSetChanged();
			if (notices.isEmpty()) {
				listView.setTag(4);
				moreText.setText(R.string.notice_noreaddata_hint);
			} else if (msg.arg2 == 1 || list.getNotices().size() < Integer.parseInt(PAGE_SIZE)) {
				listView.setTag(3);
				moreText.setText(R.string.load_full);
			} else {
				listView.setTag(1);
				moreText.setText(R.string.load_more);
			}
		}

		@Override
		public void onRefresh() {
			load(1, 2);
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			listView.onScrollStateChanged(view, scrollState);
			boolean atEnd;
			try {
				atEnd = view.getPositionForView(footerView) == view.getLastVisiblePosition();
			} catch (Exception e) {
				atEnd = false;
			}
			if (atEnd && StringUtils.toInt(listView.getTag()) == 1) {
				moreText.setText(R.string.load_ing);
				progressBar.setVisibility(View.VISIBLE);
				load(page + 1, 3);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
			listView.onScroll(view, firstVisible, visibleCount, totalCount);
		}
	}
}

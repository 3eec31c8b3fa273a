package com.zalviren.notification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.notification.R;
import com.zalviren.notification.bean.Notice;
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
		backButton.setOnClickListener(new FinishClickListener(this));
		TextView titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.notice_title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		unreadButton = (Button) findViewById(R.id.btn_left);
		readButton = (Button) findViewById(R.id.btn_right);

		View unreadPage = getLayoutInflater().inflate(R.layout.activity_un_read, null);
		View readPage = getLayoutInflater().inflate(R.layout.activity_already_read, null);
		List<Notice> unread = new ArrayList<Notice>();
		List<Notice> read = new ArrayList<Notice>();
		tabs[0] = new NoticeTab(this, 1, (PullToRefreshListView) unreadPage.findViewById(R.id.list_bus_ticket_result_notpay),
				unread, new NoticeListAdapter(this, unread));
		tabs[1] = new NoticeTab(this, 0, (PullToRefreshListView) readPage.findViewById(R.id.list_bus_ticket_result),
				read, new NoticeAdapter(this, read));

		pager = (ViewPager) findViewById(R.id.tabpager);
		pager.setAdapter(new NoticePagerAdapter(new View[] { unreadPage, readPage }));
		pager.setOnPageChangeListener(new NoticePageChangeListener(this));
		unreadButton.setOnClickListener(new TabClickListener(this, 0));
		readButton.setOnClickListener(new TabClickListener(this, 1));
		showTab(0);
		for (NoticeTab tab : tabs) {
			tab.load(1, 1);
		}
	}

	void showTab(int position) {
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
}

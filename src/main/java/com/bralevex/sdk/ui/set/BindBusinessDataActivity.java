/*
 * Shows a paged company list that can be pulled to refresh. onCreate sets up the title bar, binds
 * CompanyAdapter to the shared companies list, adds a footer holding a progress bar and a "more"
 * text, and then requests page 1. Requests go through one CompanyListRequest that reports to
 * BindDataHandler. Scrolling, refreshing and item clicks are each handled by a separate listener
 * class that receives this activity.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.CompanyBussness;
import com.bralevex.sdk.logical.loader.CompanyListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.CompanyAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定数据
 *
 */
public class BindBusinessDataActivity extends FragmentBaseActivity {

	private TextView titleText;
	private ImageView backButton;
	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;
	private CompanyListRequest requester;
	PullToRefreshListView listView;
	CompanyAdapter adapter;
	List<CompanyBussness> companies = new ArrayList<CompanyBussness>();
	/**
	 * Created at construction time, so it already exists when onCreate passes it to requestData.
	 */
	Handler handler = new BindDataHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_bind_data);

		initTitleBar();
		initList();
		initData();
		requestData(1, handler);
	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleText.setText("单位列表");
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		backButton.setOnClickListener(new BindDataFinishClickListener(this));
	}

	private void initData() {

	}

	private void initList() {
		listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.frame_listview_records);
		adapter = new CompanyAdapter(this, companies);
		listView.setAdapter(adapter);
		footerView = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.ViewIds.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setOnItemClickListener(new BindBusinessItemClickListener(this));

		listView.setOnScrollListener(new BindScrollListener(this));

		listView.setOnRefreshListener(new BindDataRefreshListener(this));

	}

	/**
	 * The requester is created on the first call and keeps that call's handler, so later calls
	 * that pass a different handler still deliver results to the first one. pageIndex is passed
	 * through unchanged; onCreate starts at 1.
	 */
	final void requestData(int pageIndex, Handler handler) {
		if (requester == null) {
			requester = new CompanyListRequest(handler);
		}

		requester.loadCompanies(pageIndex);

	}
}

/*
 * Shows a list of recommended apps built in memory. onCreate looks up the views, sets the title,
 * attaches the back listener and fills apps through loadApps, then wraps that same list in an
 * AppRecommendAdapter and sets it on the list view. Because loadApps runs before the adapter is
 * created, both entries are present when the list first lays out.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ServiceInfo;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.AppRecommendAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppRecommendActivity extends FragmentBaseActivity {

	private TextView titleText;
	private ListView softListView;
	private ImageButton backButton;
	private Button rightButton;
	private List<ServiceInfo> apps = new ArrayList<ServiceInfo>();
	private AppRecommendAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_app_recommend);
		initViews();
		titleText.setText("应用推荐");
		setListeners();
		loadApps();
		adapter = new AppRecommendAdapter(this, apps, softListView);
		softListView.setAdapter(adapter);
	}

	private void initViews() {
		softListView = (ListView) findViewById(ResourceIds.ViewIds.soft_listview);
		backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		rightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
	}

	public void setListeners() {

		backButton.setOnClickListener(new AppRecommendFinishClickListener(this));
	}

	/**
	 * Builds two fixed entries and appends them in the order si1, si2. Each title is a new random
	 * UUID string, so the titles differ on every launch, while type, value, remark and code are
	 * constants.
	 */
	public void loadApps(){
		String uuid=UUID.randomUUID().toString();
		ServiceInfo si1=new ServiceInfo();
		si1.setTitle(uuid);
		si1.setLevel(210000);
		si1.setType("随易黄页");
		si1.setValue("2.1");
		si1.setRemark("优秀的移动广告平台应用");
		si1.setCode("icon_syhy");
		uuid=UUID.randomUUID().toString();
		ServiceInfo si2=new ServiceInfo();
		si2.setTitle(uuid);
		si2.setLevel(110000);
		si2.setType("随易设备");
		si2.setValue("1.5");
		si2.setRemark("企业设备管理完美利器");
		si2.setCode("icon_sydy");
		apps.add(si1);
		apps.add(si2);
	}
}

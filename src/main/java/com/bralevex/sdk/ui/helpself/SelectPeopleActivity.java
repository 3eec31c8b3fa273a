/*
 * Shows the people already chosen, passed in under offer_people, in an OfferPeopleAdapter list.
 * The back arrow, the confirm button and the add button share one listener class, which tells them
 * apart by the integer tags set in initViews. Back and confirm each hand the adapter a different
 * callback. Add opens OfferGroupActivity with the current list, and its answer under request code
 * 3 replaces the adapter.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择人员页面
 */
public class SelectPeopleActivity extends FragmentBaseActivity{
	private TextView titleView;
	private ProgressBar progressBar;
	private ImageView leftButton;
	private Button rightButton;
	private ListView listView;
	private Button addButton;
	Intent intent;
	List<ContactModel> selectedPeople;
	private OfferPeopleAdapter adapter;
	/**
	 * Read from the isCheck extra with false as default and given to the first adapter; the
	 * adapter rebuilt after adding always gets true.
	 */
	private boolean isCheck;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_select_people);
		initViews();
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		titleView = (TextView) findViewById(ViewIds.title);
		progressBar = (ProgressBar) findViewById(ViewIds.pb_left_upload);
		leftButton = (ImageView) findViewById(ViewIds.top_left);
		// Tags 1, 2 and 3 pick the branch in ActionClickListener's switch, so they must change
		// together.
		leftButton.setTag(1);
		rightButton = (Button) findViewById(ViewIds.top_right2);
		rightButton.setTag(2);
		rightButton.setText(getResources().getString(StringIds.contact_confrim));
		rightButton.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(StringIds.contact_selectedpeople));
		listView = (ListView) findViewById(ViewIds.list_selectedpeople);
		addButton = (Button) findViewById(ViewIds.btn_add);
		addButton.setTag(3);
		bindListeners();
		// initData needs listView, found above.
		initData();
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		intent = getIntent();
		isCheck = intent.getBooleanExtra("isCheck", false);
		Bundle bundle = intent.getBundleExtra("offer_people");
		if (bundle != null) {
			// A missing bundle or mGroups entry gives an empty list, so the adapter never receives
			// null.
			selectedPeople = (List<ContactModel>) bundle.get("mGroups");
			if (selectedPeople == null) {
				selectedPeople = new ArrayList<ContactModel>();
			}
		} else {
			selectedPeople = new ArrayList<ContactModel>();
		}
		adapter = new OfferPeopleAdapter(this, selectedPeople, isCheck);
		listView.setAdapter(adapter);
		
	}
	
	/**
	 * 绑定事件
	 */
	private void bindListeners() {
		leftButton.setOnClickListener(new ActionClickListener());
		rightButton.setOnClickListener(new ActionClickListener());
		addButton.setOnClickListener(new ActionClickListener());
	}
	
	/**
	 * Acts only on views that carry a tag, which must be one of the Integer tags set in initViews.
	 */
	public class ActionClickListener implements View.OnClickListener{
		final SelectPeopleActivity activity = SelectPeopleActivity.this;

		@Override
		public void onClick(View v) {
			if(v!=null&&v.getTag()!=null){
				int tag = (Integer)v.getTag();
				switch(tag){
				case 1:
					adapter.setContactsListener(new GroupPeopleCallback(this));
					break;
				case 2:
					adapter.setContactsListener(new GroupPeopleCallbackCopy(this));
					break;
				case 3:
					Intent intent = new Intent(SelectPeopleActivity.this, OfferGroupActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable)selectedPeople);
					intent.putExtra("offer_people", bundle);
					startActivityForResult(intent, 3);
					break;
				default:break;
				}
			}
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);	
		// Any returned data replaces the list, whatever the result code.
		if (requestCode == 3 && data != null) { // 添加选择联系人
			Bundle bundle = data.getBundleExtra("offer_people");
			selectedPeople = (List<ContactModel>) bundle.get("mGroups");
			// The adapter is rebuilt rather than updated, with the check flag forced on.
			adapter = new OfferPeopleAdapter(this, selectedPeople, true);
			listView.setAdapter(adapter);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back does not call super, so the press alone does not close the screen; the adapter gets
		// a PeopleSelectCallback instead.
		adapter.setContactsListener(new PeopleSelectCallback(this));
	}
}

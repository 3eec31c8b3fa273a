/*
 * Lists contact groups from the local contact store under the key "0" and lets the user pick
 * groups to recommend. Groups already picked arrive in the launching intent under "offer_people" /
 * "mGroups" and are handed to ContactGroupAdapter together with the contact list. List events and
 * buttons go to separate listener classes that each receive this activity. Network results come
 * back through the handler from createLoadHandler. refreshList(0) reloads rows from
 * ContactManager. When a child screen returns with request code 4 to 7, the returned selection is
 * forwarded to RecommendPeopleActivity and this screen finishes.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendGroupActivity extends FragmentBaseActivity {

	private TextView titleView ;
	private ImageButton backButton;
	private Button confirmButton;
	AutoSelectEditText searchEdit;
	PullToRefreshListView listView;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	private Intent intent;
	int page;
	/**
	 * Rows the adapter shows. Reloads assign a new list here and then push it to the adapter with
	 * setContacts.
	 */
	List<ContactModel> contacts = new ArrayList<ContactModel>();
	/**
	 * Picked groups, handed to the adapter when it is built in loadIntentData.
	 */
	List<ContactModel> groups;
	ContactGroupAdapter adapter;
	Handler handler;
	private ContactListRequest groupRequest;
	private boolean loading = false;
	List<ContactModel> contactCache = new ArrayList<ContactModel>();
	/**
	 * Taken from the first cached contact and sent as the last argument of each
	 * ContactListRequest. It stays at its initial value until the store returns at least one
	 * contact.
	 */
	private String lastUpdateTime = "";
	String noticeId;
	private TextView searchButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_group);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		backButton = (ImageButton) findViewById(R.id.top_left);
		confirmButton = (Button) findViewById(R.id.top_right);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("\u786e\u5b9a");
		titleView.setText("\u7fa4\u7ec4");
		searchButton = (TextView) findViewById(R.id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(R.id.search_edit);
		listView= (PullToRefreshListView) findViewById(R.id.frame_listview_group);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
		listView.addFooterView(footerView);
		// Listeners are attached before loadIntentData, which can start a refresh through
		// clickRefresh when the store is empty.
		initListeners();
		loadIntentData();
	}


	private void initListeners(){
		listView.setOnItemClickListener(new RecommendGroupItemClickListener(this));
		listView.setOnScrollListener(new RecommendGroupScrollListener(this));
		listView.setOnRefreshListener(new RecommendGroupRefreshListener(this));
		backButton.setOnClickListener(new RecommendGroupSubmitClickListener(this));
		confirmButton.setOnClickListener(new RecommendGroupSelectClickListener(this));
		searchButton.setOnClickListener(new RecommendGroupSearchClickListener(this));
	}
	
	/**
	 * Reads the notice id and the prior selection, with an empty list when the bundle or its entry
	 * is absent. It then builds the adapter and handler and fills the list from the store, or
	 * triggers a refresh when the store holds nothing.
	 */
	private void loadIntentData() {
		intent = getIntent();
		noticeId = intent.getStringExtra("notice_id");
		Bundle params = intent.getBundleExtra("offer_people");
		if (params != null) {
			groups = (List<ContactModel>) params.get("mGroups");
			if (groups == null) {
				groups = new ArrayList<ContactModel>();
			}
		} else {
			groups = new ArrayList<ContactModel>();
		}
		// The adapter is built with the contact list as it is at this point. The reassignment
		// below reaches the adapter only through setContacts.
		adapter = new ContactGroupAdapter(this, contacts, groups);
		listView.setAdapter(adapter);
		handler = createLoadHandler(listView, adapter, footerMoreText, footerProgress, 10);
		contacts = ContactManager.getInstance().getContacts("0");
		// A size of 0 means nothing is cached, so the list refreshes. Otherwise the cache is shown
		// straight away, with the footer set to its "loaded" text and the progress bar hidden.
		if (contacts.size() <= 0) {
			listView.clickRefresh();
		} else {
			lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
			adapter.setContacts(contacts);
			// This is the same tag that refreshList sets after a reload.
			listView.setTag(Integer.valueOf(3));
			adapter.notifyDataSetChanged();
			footerMoreText.setText(R.string.load_full);
			listView.onRefreshComplete();
			listView.setSelection(0);
			footerProgress.setVisibility(View.GONE);
		}

	}


	private Handler createLoadHandler(
			PullToRefreshListView frameListView_groups, BaseAdapter adapter,
			TextView listViewFootMore, ProgressBar listViewFootProgress,
			int pageSize) {
		return new RecommendGroupHandler(this,listViewFootProgress, frameListView_groups, listViewFootMore);
	}


	/**
	 * Index 0 re-reads the store, updates lastUpdateTime when rows exist, and rebinds the adapter.
	 * Any other index only resets the footer, the pull-to-refresh state and the scroll position.
	 * For example, refreshList(1) leaves the rows unchanged but hides the progress bar.
	 */
	final void refreshList(int index) {
		if (index == 0) {
			contacts = ContactManager.getInstance().getContacts("0");
			if (contacts.size() > 0) {
				lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
			}
			adapter.setContacts(contacts);
			listView.setTag(Integer.valueOf(3));
			adapter.notifyDataSetChanged();
		}
		footerMoreText.setText(R.string.load_full);
		listView.onRefreshComplete();
		listView.setSelection(0);
		footerProgress.setVisibility(View.GONE);
	}
	/**
	 * Sends one page request whose reply goes to the given handler. The page index is sent as
	 * text, so 2 becomes "2", and the page size is fixed at "10". The user id and app id come from
	 * MyApplication, and lastUpdateTime is appended.
	 */
	final void requestGroups(int pageIndex, Handler handler, int _index,
			String parentCode, boolean clearParent, String key) {
			groupRequest = new ContactListRequest(handler);
			groupRequest.sendRequest((pageIndex) + "", "10",
					MyApplication.getUseID(),
					_index, clearParent, parentCode,
					MyApplication.getInstance().mAppID, key, lastUpdateTime);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 4) {
			if (data != null) {
				data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<ContactModel>) params.getSerializable("mGroups");
				Intent people = new Intent(RecommendGroupActivity.this, RecommendPeopleActivity.class);
				people.putExtra("notice_id", noticeId);
				// The selection is repacked under the same keys that
				// RecommendPeopleActivity.initData reads.
				Bundle bundle = new Bundle();
				bundle.putSerializable("mGroups", (Serializable) groups);
				people.putExtra("offer_people", bundle);
				startActivity(people);
				// Finishing removes this screen, so going back from the people screen does not
				// return here.
				finish();
			}
		} else if (requestCode == 5) {
			if (data != null) {
				data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<ContactModel>) params.getSerializable("mGroups");
				Intent people = new Intent(RecommendGroupActivity.this, RecommendPeopleActivity.class);
				people.putExtra("notice_id", noticeId);
				Bundle bundle = new Bundle();
				bundle.putSerializable("mGroups", (Serializable) groups);
				people.putExtra("offer_people", bundle);
				startActivity(people);
				finish();
			}
		} else if (requestCode == 6) {
			if (data != null) {
				data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<ContactModel>) params.getSerializable("mGroups");
				Intent people = new Intent(RecommendGroupActivity.this, RecommendPeopleActivity.class);
				people.putExtra("notice_id", noticeId);
				Bundle bundle = new Bundle();
				bundle.putSerializable("mGroups", (Serializable) groups);
				people.putExtra("offer_people", bundle);
				startActivity(people);
				finish();
			}
		} else if (requestCode == 7) {
			if (data != null) {
				data.getBooleanExtra("close", false);
				Bundle params = data.getBundleExtra("offer_people");
				groups = (List<ContactModel>) params.getSerializable("mGroups");
				Intent people = new Intent(RecommendGroupActivity.this, RecommendPeopleActivity.class);
				people.putExtra("notice_id", noticeId);
				Bundle bundle = new Bundle();
				bundle.putSerializable("mGroups", (Serializable) groups);
				people.putExtra("offer_people", bundle);
				startActivity(people);
				finish();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		adapter.submitSelection(new RecommendGroupLoadCallback(this));
	}
	
}

/*
 * Shows the contacts picked on the group screens, read from "offer_people" / "mGroups", in an
 * OfferPeopleAdapter list. The header back button, the add-friend button and the bottom confirm
 * button are each wired to a listener class that receives this activity. A RecommendPeopleHandler
 * bound to this activity is created when the activity is constructed.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendPeopleActivity extends FragmentBaseActivity {

	private TextView titleView ;
	private ImageButton backButton;
	private Button confirmButton;
	private ListView listView;
	private Button bottomConfirmButton;
	private Button addFriendButton;
	private Intent intent;
	private boolean isCheck ;
	String noticeId;
	List<ContactModel> contacts = new ArrayList<ContactModel>();
	OfferPeopleAdapter adapter;
	/**
	 * The handler exists before onCreate runs.
	 */
	Handler handler = new RecommendPeopleHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("RecommendPeopleActivity", "RecommendPeopleActivity");
		setContentView(R.layout.recommend_select_people);
		initViews();
		initData();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		backButton = (ImageButton) findViewById(R.id.top_left);
		backButton.setOnClickListener(new RecommendPeopleCloseListener(this));
		confirmButton = (Button) findViewById(R.id.top_right);
		titleView.setText("\u63a8\u8350\u597d\u53cb");
		confirmButton.setText("\u786e\u5b9a");
		// The header confirm button stays hidden. bottomConfirmButton does the sending.
		confirmButton.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.contact_list);
		addFriendButton = (Button) findViewById(R.id.btn_add);
		bottomConfirmButton = (Button) findViewById(R.id.btn_confrim);
		// The tab characters space out the button text.
		bottomConfirmButton.setText("\u786e\t\t\u5b9a");
		addFriendButton.setText("\u6dfb\u52a0\u597d\u53cb");
		addFriendButton.setOnClickListener(new RecommendPeopleGroupListener(this));
		bottomConfirmButton.setOnClickListener(new RecommendPeopleSendListener(this));
	}

	private void initData() {
		intent = getIntent();
		noticeId = intent.getStringExtra("notice_id");
		System.out.println("id: " +noticeId);
		// RecommendGroupActivity builds this bundle under these exact keys before starting this
		// screen.
		Bundle params = intent.getBundleExtra("offer_people");
		isCheck = intent.getBooleanExtra("isCheck", false);
		if (params != null) {
			contacts = (List<ContactModel>) params.get("mGroups");
			// A missing entry or a missing bundle both give an empty list, so the adapter never
			// receives null.
			if (contacts == null) {
				contacts = new ArrayList<ContactModel>();
			}
		} else {
			contacts = new ArrayList<ContactModel>();
		}
		adapter = new OfferPeopleAdapter(this, contacts, true);
		listView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}

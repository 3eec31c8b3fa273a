/*
 * Lets the user view, pick and save an emergency contact. onCreate looks up the views, attaches
 * the back, pick and save listeners, and then fills the name and phone fields from the values
 * stored in MyApplication. A picked contact arrives through onActivityResult under the same extras
 * that AZContactActivity.setResultAndFinish writes. Replies to requests are delivered on handler.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.loader.SimpleRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class EmergencyContactActivity extends FragmentBaseActivity {

	private TextView titleText;
	private ImageView backButton;
	private Button selectButton;
	private Button confirmButton;
	TextView contactText;
	TextView phoneText;
	String contactName;
	String contactPhone;
	Intent intent;
	SimpleRequest requester;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_emergency_contact);

		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleText.setText("紧急联系人");
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		contactText = (TextView) findViewById(ResourceIds.ViewIds.edit_contact);
		phoneText = (TextView) findViewById(ResourceIds.ViewIds.edit_phone);
		selectButton = (Button) findViewById(ResourceIds.ViewIds.activity_create_select_contract);
		confirmButton = (Button) findViewById(ResourceIds.ViewIds.confirm_btn);
		intent = getIntent();

		// 加入监听
		setListeners();

		// 显示已经保存联系人
		showSavedContact();
	}

	Handler handler = new EmergencyContactHandler(this);


	private void showSavedContact(){
		System.out.println(StringUtils.isEmpty(MyApplication.getInstance().mEmergencyContact));
		// Both an empty value and the literal text "null" show as a blank field; the phone number
		// below follows the same rule.
		if (!StringUtils.isEmpty(MyApplication.getInstance().mEmergencyContact) && !"null".equals(MyApplication.getInstance().mEmergencyContact)){
			contactText.setText(MyApplication.getInstance().mEmergencyContact);
		} else {
			contactText.setText("");
		}
		if (!StringUtils.isEmpty(MyApplication.getInstance().mEmergencyContactPhone) && !"null".equals(MyApplication.getInstance().mEmergencyContactPhone)){
			phoneText.setText(MyApplication.getInstance().mEmergencyContactPhone);
		} else {
			phoneText.setText("");
		}
	}

	private void setListeners() {
		backButton.setOnClickListener(new EmergencyContactBackListener(this));
		selectButton.setOnClickListener(new EmergencyContactPickListener(this));

		confirmButton.setOnClickListener(new EmergencyContactSaveListener(this));
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 paired with result code 1 fills the fields. Any other result, such
		// as a cancel (RESULT_CANCELED, 0) or a missing data intent, leaves the fields unchanged.
		if (resultCode == 1 && requestCode == 1 && data != null) {
			contactText.setText(data.getStringExtra("contact"));
			phoneText.setText(data.getStringExtra("contactphone"));
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back finishes the screen; the ACTION_DOWN is consumed, so the superclass never sees it.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

}

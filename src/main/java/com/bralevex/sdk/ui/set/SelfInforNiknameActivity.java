/*
 * Screen for editing the nickname: onCreate fills the edit box from MyApplication, and
 * bindListeners hands the back and confirm buttons to listener classes constructed with this
 * activity. These classes, along with NicknameUpdateHandler, can reach the package-visible
 * nikeNameEdit, nikeLogic, modified and intent fields.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.loader.PairSubmitLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class SelfInforNiknameActivity extends FragmentBaseActivity{

	private ImageButton backButton;
	private Button saveButton;
	private Button confirmButton;
	private TextView titleText;
	EditText nikeNameEdit;
	PairSubmitLoader nikeLogic;
	boolean modified;
	Intent intent;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_activity_self_nike);
		titleText = (TextView) findViewById(R.id.title);
		backButton = (ImageButton) findViewById(R.id.top_left);
		saveButton = (Button) findViewById(R.id.top_right);
		nikeNameEdit = (EditText) findViewById(R.id.nike_name_edit);
		confirmButton = (Button)findViewById(R.id.confirm_btn);
		
		intent = getIntent();
		titleText.setText("修改昵称");

		// CN_Name is preferred here, while MySetActivity displays NIKE_Name first; with an empty
		// CN_Name, the box shows NIKE_Name.
		if(!StringUtils.isEmpty(MyApplication.getInstance().CN_Name)){
			nikeNameEdit.setText(MyApplication.getInstance().CN_Name);
		}else{
			nikeNameEdit.setText(MyApplication.getInstance().NIKE_Name);
		}
		bindListeners();

	}

	private void bindListeners() {

		backButton.setOnClickListener(new NicknameBackClickListener(this));

		confirmButton.setOnClickListener(new NicknameSaveClickListener(this));
	}

	/**
	 * Created with the instance itself during construction, before onCreate runs.
	 */
	Handler nikeHandler = new NicknameUpdateHandler(this);
}

/*
 * Screen for changing the sex value: onCreate checks the radio button matching MyApplication.nSex,
 * and bindListeners attaches back, checked-change and confirm listeners built with this activity.
 * When Back is pressed, dispatchKeyEvent reads the package-visible changed and intent fields to
 * decide whether to report a result.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.logical.loader.IntStringSubmitLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class SelfInforSexActivity extends FragmentBaseActivity{

	private ImageButton backButton;
	private Button saveButton,confirmButton;
	private TextView titleText;
	private RadioGroup sexGroup;
	private RadioButton manRadio,womanRadio;

	/**
	 * Overwritten in onCreate with nSex.
	 */
	int sex = 1;
	IntStringSubmitLoader sexLogic;
	boolean changed;
	Intent intent;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_activity_self_sex);
		titleText = (TextView) findViewById(R.id.title);
		backButton = (ImageButton) findViewById(R.id.top_left);
		saveButton = (Button) findViewById(R.id.top_right);
		confirmButton = (Button)findViewById(R.id.confirm_btn);
		manRadio = (RadioButton) findViewById(R.id.self_sex_man_rb);
		womanRadio = (RadioButton) findViewById(R.id.self_sex_woman_rb);
		sexGroup = (RadioGroup) findViewById(R.id.radioGroup);
		
		intent = getIntent();
		// Only 0 and 1 select a button; any other value leaves both radios as the layout defines
		// them.
		sex = MyApplication.getInstance().nSex;
		if (MyApplication.getInstance().nSex == 0) {
			womanRadio.setChecked(true);
			manRadio.setChecked(false);
		} else if (MyApplication.getInstance().nSex == 1) {
			womanRadio.setChecked(false);
			manRadio.setChecked(true);
		}

		titleText.setText("修改性别");

		bindListeners();

	}

	private void bindListeners() {

		backButton.setOnClickListener(new SexBackClickListener(this));

		sexGroup.setOnCheckedChangeListener(new SexCheckedChangeListener(this));
		confirmButton.setOnClickListener(new SexSaveClickListener(this));
	}

	Handler sexHandler = new SexUpdateHandler(this);

	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if(changed){
				// The result code comes from the caller's requestCode extra and defaults to 3; a
				// caller passing 1 gets resultCode 1, with the launching intent returned carrying
				// sex_update set to true.
				int requestCode = intent.getIntExtra("requestCode", 3);
				intent.putExtra("sex_update", true);
				setResult(requestCode, intent);
				finish();
			}else{
				// Without a change no result is set, so the caller receives the default canceled
				// result.
				finish();
			}
			return true;
		} else {
			return super.dispatchKeyEvent(keyEvent);
		}
	}

}

package com.bralevex.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.logical.profile.PasswordResetter;
import com.bralevex.sdk.logical.profile.UserUpdater;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.VerifyDataDialog;

/**
 * 找回密码: sends an SMS code to the phone (PasswordResetter), then sets the new password with the
 * code (UserUpdater). On success the caller gets "username" and "pwd" back (request code 2).
 */
public class FindPwd extends FragmentBaseActivity {

	EditText phoneInput;
	EditText passwordInput;
	EditText verifyInput;
	TextView verifyButtonText;
	Button finishButton;
	ProgressBar progressBar;

	PasswordResetter passwordResetter;
	UserUpdater userUpdater;

	/** Result of the send-code call. */
	Handler resultHandler = new VerifyCodeHandler(this);
	/** Result of the new-password call. */
	Handler textHandler = new FindPwdHandler(this);

	private VerifyDataDialog verifyDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findpwd);
		verifyDialog = new VerifyDataDialog(this, ResourceIds.Style.dialog_hint);

		((TextView) findViewById(R.id.title)).setText("找回密码");
		((ImageView) findViewById(R.id.top_left)).setOnClickListener(new GetCodeClickListener(this));
		progressBar = (ProgressBar) findViewById(R.id.pb_left_upload);
		phoneInput = (EditText) findViewById(R.id.edit_phone);
		passwordInput = (EditText) findViewById(R.id.edit_password);
		passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30), new SpaceFilter2(this) });
		verifyInput = (EditText) findViewById(R.id.edit_verifycode);
		verifyButtonText = (TextView) findViewById(R.id.tx_verifycode);
		finishButton = (Button) findViewById(R.id.btn_finish);

		findViewById(R.id.img_clear_phone).setOnClickListener(new ClearPhoneListener(this));
		findViewById(R.id.img_clear_password).setOnClickListener(new ClearInputListener(this));
		findViewById(R.id.img_clear_verify_code).setOnClickListener(new ClearPasswordListener(this));
		verifyButtonText.setOnClickListener(new SendCodeListener(this));
		finishButton.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	public void onBackPressed() {
		hideKeyboardAndFinish();
	}

	void hideKeyboardAndFinish() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		finish();
	}

	public void showHint(String msg) {
		if (!isFinishing()) {
			verifyDialog.setTextViewContent(msg);
			verifyDialog.show();
		}
	}
}

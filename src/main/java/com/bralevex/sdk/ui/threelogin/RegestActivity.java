/*
 * Runs the set-password step, with fields for a verification code, a password and a confirmation.
 * onCreate opens the shared "fristLoginAppSp" preferences, builds the hint dialog and copies the
 * "loginUserName", "companyValidCode" and "userId" extras into fields. It then inflates the layout
 * and calls initViews. initViews filters both password fields, labels the code button, scales the
 * views and attaches listeners that each receive this activity. Those listeners read the
 * package-visible fields and the two handlers. adjustLayout runs again when the configuration
 * changes.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.logical.response.ActionResponder;
import com.bralevex.sdk.logical.response.UserInfoResponder;
import com.bralevex.sdk.logical.response.UserUpdateResponder;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.VerifyDataDialog;

public class RegestActivity extends FragmentBaseActivity {
	private ImageView backButton;
	private TextView titleView;
	ProgressBar uploadProgress;
	private RelativeLayout verifyCodeLayout;
	private RelativeLayout passwordLayout;
	private RelativeLayout confirmPasswordLayout;
	EditText verifyCodeEdit;
	EditText passwordEdit;
	EditText confirmPasswordEdit;
	ImageView clearVerifyCodeButton;
	ImageView clearPasswordButton;
	ImageView clearConfirmPasswordButton;
	TextView verifyCodeButton;
	private Button nextStepButton;
	private VerifyDataDialog verifyDialog;


	ActionResponder actionResponder;
	UserInfoResponder userInfoResponder;
	UserUpdateResponder userUpdateResponder;
	SharedPreferences prefs;
	/**
	 * These "" defaults are replaced in onCreate by getStringExtra, which returns null when an
	 * extra is absent.
	 */
	String loginUserName = "";
	String companyValidCode = "";
	String userId = "";
	/**
	 * Both handlers are given this activity when the field is initialised, before onCreate runs.
	 */
	Handler verifyCodeHandler = new RegestHandler(this);
	Handler registerHandler = new RegisterResultHandler(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		prefs = getSharedPreferences("fristLoginAppSp", Context.MODE_PRIVATE);
		// This screen uses ResourceIds.Style.dialog, while the login screen uses dialog_hint.
		verifyDialog = new VerifyDataDialog(RegestActivity.this, ResourceIds.Style.dialog);

		// The extras are copied before the layout is inflated, so they are already set when the
		// listeners are attached.
		loginUserName = getIntent().getStringExtra("loginUserName");
		companyValidCode = getIntent().getStringExtra("companyValidCode");
		userId = getIntent().getStringExtra("userId");

		setContentView(ResourceIds.LayoutRes.activity_personalregest);

		initViews();
	}

	private void initViews() {

		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleView.setText(getResources().getString(ResourceIds.StringIds.setpassword));
		uploadProgress = (ProgressBar) findViewById(ResourceIds.ViewIds.pb_left_upload);
		verifyCodeLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_verifycode);
		passwordLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_password);
		confirmPasswordLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_confirm_password);
		verifyCodeEdit = (EditText) findViewById(ResourceIds.ViewIds.edit_verifycode);
		passwordEdit = (EditText) findViewById(ResourceIds.ViewIds.edit_password);
		// Each password field is capped at 30 characters and has its own filter instance; the
		// confirmation field uses a different filter class.
		passwordEdit.setFilters(new InputFilter[] {
				new InputFilter.LengthFilter(30),
				new RegisterWhitespaceFilter(this) });

		confirmPasswordEdit = (EditText) findViewById(ResourceIds.ViewIds.edit_confirm_password);
		confirmPasswordEdit.setFilters(new InputFilter[] {
				new InputFilter.LengthFilter(30),
				new RegisterSpaceTrimFilter(this) });

		clearVerifyCodeButton = (ImageView) findViewById(ResourceIds.ViewIds.img_clear_verify_code);
		clearPasswordButton = (ImageView) findViewById(ResourceIds.ViewIds.img_clear_password);
		clearConfirmPasswordButton = (ImageView) findViewById(ResourceIds.ViewIds.img_clear_confirm_password);
		verifyCodeButton = (TextView) findViewById(ResourceIds.ViewIds.tx_verifycode);
		nextStepButton = (Button) findViewById(ResourceIds.ViewIds.btn_next_step);
		// The code button's label, "获取验证码" (get verification code), is set here in code rather
		// than from resources.
		verifyCodeButton.setText("获取验证码");
		adjustLayout();
		bindListeners();

	}

	private void bindListeners() {
		// Back uses RegisterClickListener, while the next-step button further down uses
		// RegisterClickListener2.
		backButton.setOnClickListener(new RegisterClickListener(this));
		verifyCodeEdit.addTextChangedListener(new VerifyCodeWatcher(this));
		passwordEdit.addTextChangedListener(new RegisterPasswordWatcher(this));
		confirmPasswordEdit
				.addTextChangedListener(new ConfirmPasswordWatcher(this));

		clearVerifyCodeButton.setOnClickListener(new ClearRegisterFieldListener(this));
		clearPasswordButton
				.setOnClickListener(new ClearPasswordClickListener(this));
		clearConfirmPasswordButton
				.setOnClickListener(new ClearConfirmPasswordClickListener(this));
		nextStepButton.setOnClickListener(new RegisterClickListener2(this));
		// Tapping the code label runs SendCodeClickListener.
		verifyCodeButton.setOnClickListener(new SendCodeClickListener(this));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		adjustLayout();
	}

	// Sizes are scaled from a 720x1280 reference screen.
	private void adjustLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		// All three rows share one minimum height, for example 100*1920/1280 = 150 px.
		verifyCodeLayout.setMinimumHeight(100 * height / 1280);
		confirmPasswordLayout.setMinimumHeight(100 * height / 1280);

		passwordLayout.setMinimumHeight(100 * height / 1280);

		// Each clear icon is squared from the screen height, for example 40*1280/1280 = 40 px on a
		// 1280-pixel-high screen; the casts need RelativeLayout parents.
		android.widget.RelativeLayout.LayoutParams p = (android.widget.RelativeLayout.LayoutParams) clearVerifyCodeButton
				.getLayoutParams();
		p.width = 40 * height / 1280;
		p.height = 40 * height / 1280;
		p = (android.widget.RelativeLayout.LayoutParams) clearPasswordButton
				.getLayoutParams();
		p.width = 40 * height / 1280;
		p.height = 40 * height / 1280;
		p = (android.widget.RelativeLayout.LayoutParams) clearConfirmPasswordButton
				.getLayoutParams();
		p.width = 40 * height / 1280;
		p.height = 40 * height / 1280;
		android.widget.LinearLayout.LayoutParams p1 = (android.widget.LinearLayout.LayoutParams) nextStepButton
				.getLayoutParams();
		// The button width is scaled from the width only, for example 620*720/720 = 620 px on a
		// 720-pixel-wide screen.
		p1.width = 620 * width / 720;
		nextStepButton.setMinHeight(100 * height / 1280);

	}

	@Override
	public void onBackPressed() {

		// Back hides the keyboard and then always finishes this screen, with no exit-app branch.
		hideKeyboardAndFinish();
	}

	@SuppressWarnings("deprecation")
	protected void hideKeyboardAndFinish() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null) {
			// Without a focused view there is no token, so hiding is skipped.
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		finish();
	}



	/**
	 * The hint is dropped silently while the activity is finishing.
	 */
	public void showHint(String msg) {
		if (!isFinishing()) {
			verifyDialog.setTextViewContent(msg);
			verifyDialog.show();
		}
	}
}

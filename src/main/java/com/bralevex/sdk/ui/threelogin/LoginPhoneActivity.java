/*
 * Runs the account-and-password login screen. onCreate inflates and sizes the views, reads the
 * "index" and "fromExit" extras, and registers a receiver for the "com.bralevex.sdk.register"
 * action. When MyApplication.SUPER_LOGIN is set, it forwards to SuperLogin instead and finishes.
 * doLogin gathers a device id and stored user and channel ids, shows progress, disables the finish
 * button and hands the work to UserDetailLoader, which reports to loginResultHandler. Results for
 * request code 2 that carry both "username" and "pwd" go to resultHandler. On back, fromExit
 * decides whether only this screen closes or the whole app exits.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SuperLogin;
import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.UserDetailLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.VerifyDataDialog;
import com.welvovik.util.WidgetUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginPhoneActivity extends FragmentBaseActivity {
	/**
	 * This is created on the first doLogin call and reused by later calls.
	 */
	private UserDetailLoader loginTask;
	ProgressBar uploadProgress;

	EditText accountEdit;
	EditText passwordEdit;
	ImageView clearAccountButton;
	ImageView clearPasswordButton;
	Button finishButton;
	private TextView titleView;
	private RelativeLayout accountLayout;
	private TextView accountLabel;
	private RelativeLayout passwordLayout;
	private TextView passwordLabel;
	private TextView forgetPasswordView;
	private Button identityVerifyButton;
	private ImageView backButton;
	private VerifyDataDialog verifyDialog;
	private boolean fromExit;
	/**
	 * Defaults to "0" when the intent has no "index" extra, and is forwarded unchanged to
	 * SuperLogin.
	 */
	String loginIndex = "0";
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the two calls always come in a pair
	 * during the activity's life.
	 */
	private BroadcastReceiver loginReceiver = new RegisterSuccessReceiver(this);
	LocalBroadcastManager broadcastManager;
	/**
	 * Each of these three handlers is given this activity when the field is initialised, before
	 * onCreate runs.
	 */
	private Handler loginResultHandler = new LoginResultHandler(this);
	private Handler prefillHandler = new CountdownStartHandler(this);
	private Handler resultHandler = new PrefillHandler(this);
	SharedPreferences loginPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		setContentView(ResourceIds.LayoutRes.activity_loginphone);

		initViews();

		// This opens the same preferences file name that RegestActivity uses, so both screens
		// share those values.
		loginPrefs = getSharedPreferences("fristLoginAppSp", Context.MODE_PRIVATE);
		broadcastManager = LocalBroadcastManager.getInstance(this);
		verifyDialog = new VerifyDataDialog(LoginPhoneActivity.this, ResourceIds.Style.dialog_hint);
		// The null check keeps the "0" default when the extra is missing.
		if (getIntent().getStringExtra("index") != null) {
			loginIndex = getIntent().getStringExtra("index");
		}
		fromExit = getIntent().getBooleanExtra("fromExit", false);

		// finish does not return, so the rest of onCreate still runs, and the receiver below is
		// registered even on this path.
		if (MyApplication.SUPER_LOGIN) {
			Intent intent = new Intent(this, SuperLogin.class);
			intent.putExtra("index", loginIndex);
			startActivity(intent);
			finish();
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.bralevex.sdk.register");
		// The receiver is registered through the Context, not through broadcastManager, so only
		// broadcasts sent through a Context reach it.
		registerReceiver(loginReceiver, intentFilter);


		// Message 0 goes to prefillHandler only when the password field already holds non-blank
		// text at this point.
		if (passwordEdit.getText().toString().trim() != null && !"".equals(passwordEdit.getText().toString().trim())) {
			prefillHandler.sendEmptyMessage(0);
		}
	}

	private void initViews() {
		uploadProgress = (ProgressBar) findViewById(ResourceIds.ViewIds.pb_left_upload);
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		// The back icon is replaced with the logout icon, sized from dimension resources, and its
		// background is cleared.
		backButton.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.icon_back_logout));
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
		layoutParams.width = (int) getResources().getDimension(ResourceIds.Dimen.back_logout_width);
		layoutParams.height = (int) getResources().getDimension(ResourceIds.Dimen.back_logout_height);
		backButton.setBackgroundDrawable(null);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleView.setText(getResources().getString(ResourceIds.StringIds.accountlogin));
		accountLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_account);
		accountLabel = (TextView) findViewById(ResourceIds.ViewIds.tx_account);
		accountEdit = (EditText) findViewById(ResourceIds.ViewIds.edit_account);
		clearAccountButton = (ImageView) findViewById(ResourceIds.ViewIds.img_clear_account);
		passwordLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_password);
		passwordLabel = (TextView) findViewById(ResourceIds.ViewIds.tx_password);
		passwordEdit = (EditText) findViewById(ResourceIds.ViewIds.edit_password);
		// Input is capped at 30 characters and also passes through NoSpaceFilter before it reaches
		// the field.
		passwordEdit.setFilters(new InputFilter[]{
				new InputFilter.LengthFilter(30),
				new NoSpaceFilter(this)});
		clearPasswordButton = (ImageView) findViewById(ResourceIds.ViewIds.img_clear_password);
		forgetPasswordView = (TextView) findViewById(ResourceIds.ViewIds.tx_forget_password);
		finishButton = (Button) findViewById(ResourceIds.ViewIds.btn_finish);
		identityVerifyButton = (Button) findViewById(ResourceIds.ViewIds.btn_identityverify);
		String loginUserName = getIntent().getStringExtra("loginUserName");
		// A missing extra becomes "", so setSelection receives 0 instead of throwing on null, and
		// the cursor otherwise lands after the name.
		loginUserName = loginUserName == null ? "" : loginUserName;
		// The field stays editable unless the caller passes false, which locks it to the prefilled
		// name.
		boolean enalbedPhone = getIntent().getBooleanExtra("enalbedPhone", true);
		accountEdit.setText(loginUserName);
		accountEdit.setSelection(loginUserName.length());
		if (enalbedPhone) {
			accountEdit.setEnabled(true);
			accountEdit.setFocusable(true);
		} else {
			accountEdit.setEnabled(false);
			accountEdit.setFocusable(false);
		}
		// Label widths are set before the field sizes are scaled and before the listeners are
		// attached.
		adjustLabelWidths();
		adjustLayout();
		bindListeners();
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
		// Both rows get the same minimum height, for example 100*1920/1280 = 150 px on a
		// 1920-pixel-high screen.
		accountLayout.setMinimumHeight(100 * height / 1280);
		passwordLayout.setMinimumHeight(100 * height / 1280);
		android.widget.RelativeLayout.LayoutParams p = (android.widget.RelativeLayout.LayoutParams) clearPasswordButton
				.getLayoutParams();
		p.width = 40 * height / 1280;
		p.height = 40 * height / 1280;
		// p is reused for the second clear icon, which gets the same square size as the first.
		p = (android.widget.RelativeLayout.LayoutParams) clearAccountButton
				.getLayoutParams();
		p.width = 40 * height / 1280;
		p.height = 40 * height / 1280;
		android.widget.LinearLayout.LayoutParams p1 = (android.widget.LinearLayout.LayoutParams) finishButton
				.getLayoutParams();
		// For example, 620*1080/720 = 930 px on a 1080-pixel-wide screen.
		p1.width = 620 * width / 720;
		finishButton.setMinHeight(100 * height / 1280);
	}

    /**
     * Every listener is given this activity and reaches its package-visible fields through it.
     */
    private void bindListeners() {
        finishButton.setOnClickListener(new LoginClickListener(this));
        identityVerifyButton.setOnClickListener(new IdentityVerifyClickListener(this));
        accountEdit.addTextChangedListener(new ProgressDialogHost(this));
        clearAccountButton.setOnClickListener(new ClearPhoneClickListener(this));
        accountEdit.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        passwordEdit.addTextChangedListener(new NetworkErrorTimer(this));
        clearPasswordButton.setOnClickListener(new ClearPhoneListener(this));
        passwordEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
        forgetPasswordView.setOnClickListener(new ForgotPasswordListener(this));
        backButton.setOnClickListener(new EmptyClickListener(this));
    }


	/**
	 * Starts a login attempt with the given name and password; the result arrives on
	 * loginResultHandler through the reused loader.
	 */
	final void doLogin(String loginName, String password) {
		if (loginTask == null) {
			loginTask = new UserDetailLoader(this, loginResultHandler);
		}

		OpenUDID openUDID = new OpenUDID();
		openUDID.syncContext(LoginPhoneActivity.this);
		// The device id comes from OpenUDID and is only read after syncContext has been given this
		// activity.
		String deviceId = openUDID.getOpenUDIDInContext();

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        // These come from the default preferences, not loginPrefs; missing keys are sent as "".
        String userId = prefs.getString("user_id", "");
        String channelId = prefs.getString("channel_id", "");

		// The progress bar is shown and the button disabled before load starts; nothing in this
		// method turns them back.
		uploadProgress.setVisibility(View.VISIBLE);
		finishButton.setEnabled(false);
		loginTask.load(loginName, deviceId, password, userId, channelId);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 2 with RESULT_OK is handled; both "username" and "pwd" must be
		// non-empty before the whole Intent is posted as message.obj.
		if (requestCode == 2
				&& resultCode == RESULT_OK) {
			if (data != null) {
				if (!StringUtils.isEmpty(data.getStringExtra("username")) && !StringUtils.isEmpty(data.getStringExtra("pwd"))) {
					Message message = new Message();
					message.obj = data;
					resultHandler.sendMessage(message);

				}

			}
		}
	}


	@Override
	protected void onDestroy() {
		// The progress bar is hidden before super.onDestroy, and the receiver is removed after it.
		uploadProgress.setVisibility(View.GONE);
		super.onDestroy();
		unregisterReceiver(loginReceiver);
	}

	@Override
	public void onBackPressed() {

		hideKeyboardAndFinish();
	}

	@SuppressWarnings("deprecation")
	protected void hideKeyboardAndFinish() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// When the screen was opened with fromExit true, back exits the app through AppManager
		// instead of just closing this screen.
		if (fromExit) {
			AppManager.getInstance().exitApp(this);
		} else {
			finish();
		}
	}

	public void showHint(String msg) {
		if (!isFinishing()) {
			verifyDialog.setTextViewContent(msg);
			verifyDialog.show();
		}
	}


	/**
	 * Gives both labels the same minimum width, computed by WidgetUtil from their trimmed texts,
	 * so neither is narrower than that value.
	 */
	public void adjustLabelWidths() {
		String firstLabel = accountLabel.getText().toString().trim();
		String secondLabel = passwordLabel.getText().toString().trim();
		List<String> list = new ArrayList<String>();
		list.add(firstLabel);
		list.add(secondLabel);
		int min = WidgetUtil.minWidth(list, this);
		accountLabel.setMinWidth(min);
		passwordLabel.setMinWidth(min);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume shows the clear icon only when the account field has non-blank text, and
		// INVISIBLE keeps its space in the layout.
		if (accountEdit.getText().toString().trim().length() > 0) {
			clearAccountButton.setVisibility(View.VISIBLE);
		} else {
			clearAccountButton.setVisibility(View.INVISIBLE);
		}
		// Focus returns to the account field every time the screen resumes.
		accountEdit.requestFocus();
	}
}

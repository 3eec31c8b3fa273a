/*
 * Shows a password screen for one account, whose username is filled in and locked, then sends a
 * login request that carries a device identifier and the stored user and channel ids. onCreate
 * sizes the views against the screen and reads the "index" and "loginUserName" extras. It also
 * registers a receiver for the register action, which onDestroy releases. Work then flows through
 * Handlers: LoginResultHandler gets the loader's reply, AutoLoginHandler is fired when the
 * password field already holds text, and FillAccountHandler takes credentials returned to
 * onActivityResult.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.UserDetailLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

/**
 * 登录activity
 */
public class Login extends FragmentBaseActivity {

  EditText usernameInput;

  EditText passwordInput;

  private Button loginButton;

  private TextView findPasswordView;

  private ImageView backImage;

  private NetWorkUtil netWorkUtil;

  private ScreenParameterUtil screenParameterUtil;

  ProgressBar progressBar;

  /**
   * Cached by initViews before adjustLayoutSizes reads them; they stay zero until then.
   */
  private int screenWidth;

  private int screenHeight;

  /**
   * 接收注册广播
   */
  private BroadcastReceiver registerReceiver;

  private UserDetailLoader loginRequest;

  private LocalBroadcastManager localBroadcastManager;

  //跳转的界面索引值
  String startIndex = "0";

  private TextView titleView;

  private View userLayout;

  private View passwordLayout;

  public Login() {
    // Built in the constructor so the receiver exists before onCreate registers it and onDestroy
    // unregisters it.
    registerReceiver = new RegisterSuccessReceiver(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    netWorkUtil = NetWorkUtil.getInstance(this);

    // Fetched before initViews, which reads the screen size from this helper.
    screenParameterUtil = ScreenParameterUtil.getInstance(Login.this);

    setContentView(R.layout.login);

    initViews();

    localBroadcastManager = LocalBroadcastManager.getInstance(this);

    // When the extra is absent, startIndex keeps its default "0".
    if (null != getIntent().getStringExtra("index")) {
      startIndex = getIntent().getStringExtra("index");
    }

    /**
     * 超级登录开关
     * 打开：跳转到SuperLogin界面
     */
    if (MyApplication.SUPER_LOGIN) {
      Intent superPassword = new Intent(Login.this,SuperLogin.class);
      // Forwards the resolved index, so SuperLogin receives "0" when the caller gave none.
      superPassword.putExtra("index",startIndex);
      startActivity(superPassword);
      Login.this.finish();
    }
    String loginUserName = getIntent().getStringExtra("loginUserName");
    if (loginUserName == null) {
      // Callers without the extra (Welcome, SuperLogin) mean the stored account.
      loginUserName = getSharedPreferences("userNameInfo", MODE_PRIVATE).getString("loginUserName", "");
    }
    // An absent stored name gives "", so the cursor goes to position 0.
    usernameInput.setText(loginUserName);
    //光标移到用户名末尾
    usernameInput.setSelection(loginUserName.length());

    //注册接收注册广播的registerReceiver
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.bralevex.sdk.register");
    // Registered on the activity context, not on localBroadcastManager, so the matching
    // unregisterReceiver in onDestroy must also use the context.
    registerReceiver(registerReceiver, intentFilter);

    // Auto-login fires only when the password field holds non-blank text; because of the trim, a
    // field of only spaces counts as empty.
    if (null != passwordInput.getText().toString().trim() && !"".equals(passwordInput.getText().toString().trim())) {
      autoLoginHandler.sendEmptyMessage(0);
    }
  }

  private void initViews() {

    titleView = (TextView) findViewById(R.id.title);
    titleView.setText("输入密码");

    backImage = (ImageView) findViewById(R.id.top_left);

    userLayout = (View)findViewById(R.id.lay_user);
    passwordLayout = (View)findViewById(R.id.lay_pwd);

    progressBar = (ProgressBar)findViewById(R.id.pb_left_upload);

    // Drawable alpha runs from 0 to 255, so 120 leaves both rows a little under half opaque.
    userLayout.getBackground().setAlpha(120);
    passwordLayout.getBackground().setAlpha(120);

    backImage.setOnClickListener(new CloseClickListener(this));

    /**
     * 获取屏幕的高宽。
     */
    screenWidth = screenParameterUtil.getScreenWidth();
    screenHeight = screenParameterUtil.getScreenHeight();

    loginButton = (Button) findViewById(R.id.btn_login);
    loginButton.setOnClickListener(new LoginClickListener(this));

    findPasswordView = (TextView) findViewById(R.id.text_find_password);
    findPasswordView.setOnClickListener(new OpenFindPwdListener(this));

    usernameInput = (EditText) findViewById(R.id.edit_username);
    //用户名不可以编辑
    usernameInput.setEnabled(false);
    usernameInput.setFocusable(false);

    passwordInput = (EditText) findViewById(R.id.edit_password);

    /**
     * 限制密码字数的位数为30位以内
     */
    passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30),new SpaceFilter(this) });

    // Must run after loginButton and findPasswordView are found, since it resizes them.
    adjustLayoutSizes();
  }

  private void adjustLayoutSizes() {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)findViewById(R.id.view_1).getLayoutParams();
    params.width = screenWidth;
    // Heights scale from a 1280-pixel reference height, with the multiplication done first to keep
    // precision. On a 1920-pixel screen, view_1 gets 1920*32/1280 = 48 px; on 1000 pixels it gets
    // 32000/1280 = 25 px, and any fraction is dropped.
    params.height = screenHeight * 32 / 1280;

    params = (LinearLayout.LayoutParams)findViewById(R.id.view_2).getLayoutParams();
    params.width = screenWidth;
    params.height = screenHeight * 60 / 1280;

    params = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
    // Only the height of the button and the link is scaled; their widths stay as the layout sets
    // them.
    params.height = screenHeight * 93 / 1280;

    params = (LinearLayout.LayoutParams) findPasswordView.getLayoutParams();
    params.height = screenHeight * 94 / 1280;
  }

  /**
   * 处理requestCode为2的返回结果，
   * 将返回的用户名密码交给activityResultHandler自动填充
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

    super.onActivityResult(requestCode, resultCode, intent);

    switch (requestCode) {

      case 2:
        if (resultCode == RESULT_OK) {
          if (null != intent) {
            // If either extra is missing or empty, the result is ignored without notice.
            if(!StringUtils.isEmpty(intent.getStringExtra("username")) && !StringUtils.isEmpty(intent.getStringExtra("pwd"))) {

              //将用户名密码传给处理程序
              Message msg = new Message();
              // The whole Intent is handed over so the handler reads the username and password
              // extras itself.
              msg.obj = intent;
              activityResultHandler.sendMessage(msg);
            }
          }
        }
    }
  }

  /**
   * 用于等待登录结果的Handler
   */
  private Handler loginResultHandler = new LoginResultHandler(this);

  private Handler autoLoginHandler = new AutoLoginHandler(this);

  /**
   * 用于处理自动填充的账号密码的Handler
   */
  private Handler activityResultHandler = new FillAccountHandler(this);

  /**
   * 点击返回键，隐藏软键盘
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    boolean result;
    // Only the back key's down event is consumed here; returning true keeps super from handling
    // it, and every other event goes to super.
    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (getCurrentFocus() != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
      Intent commIntent = new Intent(MyApplication.MAIN_BUSINESS);
      // The local MAIN_BUSINESS broadcast goes out before finish, so listeners hear about the exit
      // while this screen closes.
      localBroadcastManager.sendBroadcast(commIntent);
      Login.this.finish();
      result = true;
    } else {
      result = super.dispatchKeyEvent(event);
    }
    return result;
  }

  /**
   * 当前activity销毁的时候，注销注册的registerReceiver
   */
  @Override
  protected void onDestroy() {
    // The progress bar is hidden in case a request was still showing it when the activity went
    // away.
    progressBar.setVisibility(View.GONE);
    super.onDestroy();
    unregisterReceiver(registerReceiver);
  }

  /**
   * 登录请求
   * @param user
   * @param password
   */
  final void login(String user, String password) {
    // Without a network, only an alert is shown and no request is built.
    if (!NetWorkUtil.isOpenNetwork()) {
      displayAlertMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
    } else {
      // A new loader is made on each call, and its reply goes to loginResultHandler.
      loginRequest = new UserDetailLoader(this, loginResultHandler);
      OpenUDID openUDID = new OpenUDID();
      openUDID.syncContext(this);
      // The device identifier is read after syncContext binds the helper to this activity.
      String unique = openUDID.getOpenUDIDInContext();
      SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
      String uid = settings.getString("user_id", "");
      // Missing preference keys default to empty strings, so the request still goes out without
      // ids.
      String channel = settings.getString("channel_id", "");

      // The bar is shown before load starts.
      progressBar.setVisibility(View.VISIBLE);
      loginRequest.load(user, unique, password, uid, channel);
    }
  }

}

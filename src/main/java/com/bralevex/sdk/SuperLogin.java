/*
 * Account-login screen: it prefills the last saved user name, wires the title bar and login
 * button, and sends logins through LoginHelper, with results going to loginHandler. From creation
 * until destruction it listens for the registration-success broadcast. A login also starts from
 * onActivityResult when request 2 returns a username and password. Back opens the Login activity,
 * finishes this one and sends MAIN_BUSINESS through the local broadcast manager.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.LoginHelper;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class SuperLogin extends FragmentBaseActivity {
	
	protected TextView titleView;
	protected ImageButton leftButton;
	protected Button rightButton;
	protected Button loginButton;
	EditText userEdit;
	private LoginHelper loginService;
	protected String defaultText = "";
	private LocalBroadcastManager broadcastManager;
	/**
	 * Stays "0" unless an "index" extra is present.
	 */
	String index = "0" ;

	
	public void setTitleText(String title){
		titleView.setText(title);
	}
	
	/**
	 * A null listener hides the button; otherwise the button is shown and wired.
	 */
	public void setLeftButton(String title ,View.OnClickListener listener){
		if(listener == null){
			leftButton.setVisibility(View.GONE);
		}else {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setOnClickListener(listener);
		}
	}
	
	/**
	 * Same rule as the left button; the title is applied only when the button is shown.
	 */
	public void setRightButton(String title ,View.OnClickListener listener){
		if(listener == null){
			rightButton.setVisibility(View.GONE);
		}else {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setText(title);
			rightButton.setOnClickListener(listener);
		}
	}
	
    @Override
	public void onCreate(Bundle bundle){
		super.onCreate(bundle);
		setContentView(R.layout.login_super);

		if (getIntent().getStringExtra("index") != null ){
			index = getIntent().getStringExtra("index") ;
		}
		userEdit = (EditText)findViewById(R.id.login_user_edit);
		broadcastManager = LocalBroadcastManager.getInstance(this);

		titleView = (TextView)findViewById(R.id.title);
		leftButton = (ImageButton)findViewById(R.id.top_left);
		rightButton = (Button)findViewById(R.id.top_right);
		loginButton = (Button) findViewById(R.id.login_login_btn);

		setTitleText("登陆");
		// A null listener hides the right button.
		setRightButton("", null);
		setLeftButton("返回", new OpenPhoneLoginListener(this));
		loginButton.setOnClickListener(new LoginClickListener2(this));

		SharedPreferences userInfoSharedPreferences = this.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
		String loginUserName = userInfoSharedPreferences.getString("loginUserName", "");
		String password = userInfoSharedPreferences.getString("loginPassword", "");
		userEdit.setText(loginUserName);
		// Places the cursor after the prefilled name.
		userEdit.setSelection(loginUserName.length());
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.bralevex.sdk.register");
		// loginReceiver is already set here because field initializers run before onCreate; it is
		// unregistered in onDestroy.
		this.registerReceiver(loginReceiver, filter);
	}

	private BroadcastReceiver loginReceiver = new RegisterSuccessReceiver2(this);

	public void login_pw(View view) {

	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
		// Both extras must be non-empty; otherwise the result is ignored and no login starts.
		if (requestCode == 2 && resultCode == RESULT_OK && intent != null){
			if (!StringUtils.isEmpty(intent.getStringExtra("username")) && !StringUtils.isEmpty(intent.getStringExtra("pwd"))){
				userEdit.setText(intent.getStringExtra("username"));
				doLogin(intent.getStringExtra("username"),intent.getStringExtra("pwd"));
			}
		}
    }

	@Override
    public boolean dispatchKeyEvent(KeyEvent event){
		boolean result = false;
    	// Only the back-key press is consumed; all other events go to super.
    	if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			startActivity(new Intent(this, Login.class));
			finish();
			// LocalBroadcastManager reaches only receivers registered with it inside this process,
			// not those added through registerReceiver.
			broadcastManager.sendBroadcast(new Intent(MyApplication.MAIN_BUSINESS));
			result = true;
    	}else {
			result = super.dispatchKeyEvent(event);
		}
    	return result;
    }
    
    protected void onDestroy() {
    	super.onDestroy();
        this.unregisterReceiver(loginReceiver);
    }
    
    /**
     * Set as a field initializer, so the handler exists before any doLogin call.
     */
    private Handler loginHandler = new LoginResultHandler2(this);
    
	/**
	 * Each call shows a progress dialog and builds a new LoginHelper bound to loginHandler;
	 * user_id and channel_id come from the default shared preferences and are empty when unset.
	 */
	void doLogin(String account, String passwd){
    	displayProgressDialog("正在努力登陆...");

    	loginService = new LoginHelper(this,loginHandler);
    	OpenUDID openudid = new OpenUDID();
    	openudid.syncContext(this);
    	String deviceId = openudid.getOpenUDIDInContext();
    	SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        String userId = sharedPreferences.getString("user_id", "");
        String channelId = sharedPreferences.getString("channel_id", "");
    	loginService.login(account, deviceId, passwd, userId, channelId);
    }
    
}

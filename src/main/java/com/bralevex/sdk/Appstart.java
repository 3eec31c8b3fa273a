package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.logical.profile.UserDetailLoader;
import com.bralevex.sdk.ui.init.InitBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动界面: the launcher. A saved session logs in again (AppStartHandler), or is restored offline
 * (AutoLoginTimer2); without one the app enters as guest (InitBaseActivity).
 */
public class Appstart extends InitBaseActivity {

	long startTime;
	String index = "0";
	String mType = "";

	private final Handler appStartHandler = new AppStartHandler(this);
	private final BroadcastReceiver mainLoadedReceiver = new MainLoadedReceiver(this);
	private final BroadcastReceiver notFlipAllReceiver = new NotFlipAllReceiver(this);
	private final BroadcastReceiver responseReceiver = new ResponseReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startTime = System.currentTimeMillis();
		NetWorkUtil.getInstance(this);
		setContentView(ResourceIds.LayoutRes.appstart);
		if (getIntent().getStringExtra("index") != null) {
			index = getIntent().getStringExtra("index");
		}
		if (getIntent().getStringExtra("mType") != null) {
			mType = getIntent().getStringExtra("mType");
		}
		registerReceiver(mainLoadedReceiver, new IntentFilter("com.bralevex.sdk.mainloaded"));
		registerReceiver(notFlipAllReceiver, new IntentFilter("NotFlipAll"));
		registerReceiver(responseReceiver, new IntentFilter("bccsclient.action.RESPONSE"));
	}

	@Override
	public void proceed() {
		String phone = MyApplication.getInstance().getProperty("mobilenumber");
		String pwd = MyApplication.getInstance().getProperty("pwd");
		if (getSharedPreferences("fristLoginAppSp", MODE_PRIVATE).getBoolean("fristloginApp", true)
				|| TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
			super.proceed();
		} else if (NetWorkUtil.isOpenNetwork()) {
			appStartHandler.sendEmptyMessage(10);
		} else {
			new AutoLoginTimer2(this, 1000, 500).start();
		}
	}

	/** Logs in again with the saved phone and password; the result goes to AppStartHandler. */
	void autoLogin() {
		new OpenUDID();
		OpenUDID.syncContext(this);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		new UserDetailLoader(this, appStartHandler).load(MyApplication.getInstance().getProperty("mobilenumber"),
				OpenUDID.getOpenUDIDInContext(), MyApplication.getInstance().getProperty("pwd"),
				sp.getString("user_id", ""), sp.getString("channel_id", ""));
	}

	/** Stores the push ids of a successful bind. */
	void handleBindResponse(Intent intent) {
		if (!"method_bind".equals(intent.getStringExtra("method")) || intent.getIntExtra("errcode", 0) != 0) {
			return;
		}
		try {
			JSONObject params = new JSONObject(intent.getStringExtra("content")).getJSONObject("response_params");
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString("appid", params.getString("appid"))
					.putString("channel_id", params.getString("channel_id"))
					.putString("user_id", params.getString("user_id")).commit();
			MyApplication.getInstance().setPUSH_USER_ID(params.getString("user_id"));
			MyApplication.getInstance().setCHANNEL_ID(params.getString("channel_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mainLoadedReceiver);
		unregisterReceiver(notFlipAllReceiver);
		unregisterReceiver(responseReceiver);
		super.onDestroy();
	}
}

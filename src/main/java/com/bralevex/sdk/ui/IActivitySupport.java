package com.bralevex.sdk.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContentInfo;

/**
 * What a screen offers to the chat service and the app manager: the IM services, the network
 * checks, toasts and the stored chat login.
 */
public interface IActivitySupport {

	MyApplication getEimApplication();

	void stopService();

	void startService();

	boolean validateInternet();

	boolean hasInternetConnected();

	void isExit();

	boolean hasLocationGPS();

	boolean hasLocationNetWork();

	void checkMemoryCard();

	void showToast(String message, int length);

	void showToast(String message);

	ProgressDialog getProgressDialog();

	Context getContext();

	SharedPreferences getLoginUserSharedPre();

	void saveLoginConfig(ContentInfo contentInfo);

	ContentInfo getLoginConfig();

	boolean getUserOnlineState();

	void setUserOnlineState(boolean isSelected);

	void setNotiType(int iconId, String tickerText, String content, Class targetactivity, String to);
}

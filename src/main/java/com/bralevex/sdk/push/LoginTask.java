/*
 * Logs into XMPP on a background thread and returns a code: 0 for success, 3 for XMPP errors 401
 * or 403, 4 for other XMPP errors and 5 for any other exception. On the UI thread the code is
 * mapped onto AppConfig.mNetWorkError. Delayed notifiers are then scheduled and every
 * ValueChangeListener gets a NetErrorDispatcher. Offline messages are sent only when the error
 * state is 0. Subclasses can change the steps through doLogin, onProgress and handleLoginResult.
 */
package com.bralevex.sdk.push;

import android.os.AsyncTask;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.IActivitySupport;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;

import java.util.Collection;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.XMPPError;

public class LoginTask extends AsyncTask<String, Integer, Integer> {
	private IActivitySupport activity;
    private ContentInfo userBean;
    /**
     * The same instance is added as the connection listener after login and also sends the offline
     * messages.
     */
    private XmppConnectionListener reconnectHelper;
    
	public LoginTask(IActivitySupport activity,ContentInfo userBean){
		this.activity = activity;
		this.userBean = userBean;
		reconnectHelper = new XmppConnectionListener();
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
	}

	@Override
	protected Integer doInBackground(String... params) {
		return doLogin(params);
	}

	protected Integer doLogin(String... params) {
		return login();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		onProgress(values);
	}
	
	protected void onProgress(Integer... params) {
	}

	@Override
	protected void onPostExecute(Integer result) {
		handleLoginResult(result);
	}
	
	protected void handleLoginResult(Integer result) {
		// Codes 3, 4 and 5 all set the error state to 2; any other value leaves mNetWorkError as
		// it was.
		switch (result) {
		case 0:
			Logger.e("xmpp", "登陆成功");
			// Runs only on success, 500 ms later on the UI thread.
			MyApplication.getInstance().runOnUiThreadDelay(new ReconnectStartedNotifier(this), 500);
			AppConfig.getInstance_2().mNetWorkError = 0;
			break;
	    case 3: //用户名和密码有问题
			AppConfig.getInstance_2().mNetWorkError = 2;
			break;
		case 4:
			AppConfig.getInstance_2().mNetWorkError = 2;
			break;
		case 5:
			AppConfig.getInstance_2().mNetWorkError = 2;
			break;
		}
		// Scheduled for every result, success included.
		MyApplication.getInstance().runOnUiThreadDelay(new ReconnectFailedNotifier(this), 500);
		notifyListeners();
		super.onPostExecute(result);
	}
	
	/**
	 * Each listener gets its own dispatcher posted to the UI thread. The offline send then reads
	 * mNetWorkError, which handleLoginResult set just before.
	 */
	public void notifyListeners() {
		Collection<ValueChangeListener> listeners = MyApplication.getInstance().getUIListeners(ValueChangeListener.class);
		for (ValueChangeListener listener : listeners) {
			MyApplication.getInstance().runOnUiThread(new NetErrorDispatcher(this, listener));
		}
		/** 发送离线消息 */
		if(AppConfig.getInstance_2().mNetWorkError==0)
		reconnectHelper.sendOfflineMessages();
	}

	/**
	 * The steps run in a set order: connect, log in with extra as user and content as password
	 * under mAppID, announce presence as available, then add the connection listener. A failure at
	 * any step skips the later ones.
	 */
	private Integer login() {
		int result = 0;
		try {
			String strSessionID = userBean.getExtra();
			String strPassword = userBean.getContent();
			XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
			connection.connect();
			connection.login(strSessionID, strPassword,MyApplication.getInstance().mAppID);
			Logger.e("strSessionID", strSessionID);
			Logger.e(" MyApplication.getInstance().mAppID", MyApplication.getInstance().mAppID);
			connection.sendPacket(new Presence(Presence.Type.available));

			// 注冊掉线和网络改变
			connection.addConnectionListener(reconnectHelper);
			// Reached only when every previous step succeeded.
			userBean.setChecked(true);
		} catch (Exception e) {
			if (e instanceof XMPPException) {
				XMPPError error = ((XMPPException) e).getXMPPError();
				// Stays 0 when the exception carries no XMPPError, which leads to code 4.
				int errorCode = 0;
				if (error != null) {
					errorCode = error.getCode();
				}
				if (errorCode == 401) {
					result = 3;// 用户名密码错误
				} else if (errorCode == 403) {
					result = 3;// 帐号错误
				} else {
					result = 4;
				}
			} else {
				e.printStackTrace();
				result = 5;// 其它问题
			}
		}
		return result;
	}
}

/*
 * Keeps a process-wide stack of open activities and tears the app down. Activities register
 * through push, which also restarts the application when it is marked as closing and the new
 * activity is not an init screen. finishActivity and finishAllActivities remove activities from
 * the stack. exitApp stops the chat services, saves exit-time state and disconnects XMPP, then
 * always finishes every activity and kills the process. The stack is static and created lazily on
 * the first push, so it is null until then.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.push.IMChatService;
import com.bralevex.sdk.push.ReConnectService;
import com.bralevex.sdk.push.XmppConnectionManager;
import com.bralevex.sdk.ui.IActivitySupport;
import com.bralevex.sdk.ui.init.InitBaseActivity;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import java.util.Stack;

public class AppManager {
	
	/**
	 * Created lazily by push; it stays null until the first activity registers.
	 */
	private static  Stack<Activity> activities;
	private static AppManager instance;
	private static Activity currentActivity = null;

	private AppManager() {
	}

	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	// 向Activity栈中添加一个activity对象
	public void push(Activity activity) {
		try {
			// If the app is closing, any activity other than an InitBaseActivity triggers a
			// restart. An exception here is only printed, so the push below still happens.
			if (MyApplication.getInstance().isClosing()) {
				if (!(activity instanceof InitBaseActivity)) {
					MyApplication.getInstance().restart();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (activities == null) {
			activities = new Stack<Activity>();
		}
			activities.add(activity);
	}

	/**
	 * 获得存储activity的栈
	 */
	public static Stack<Activity> getActivities() {
		return activities;
	}

	/**
	 * 移除一个activity
	 */
	public void finishActivity(Activity activity) {
		if (activity != null) {
			activities.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 自动关闭所有Activity
	 */
	public void finishAllActivities() {
		// If nothing was ever pushed, the stack is null; the resulting NullPointerException is
		// caught and printed.
		try {
			int len = activities.size();
			for (int i = 0; i < len; i++) {
				if (activities.get(i) != null) {
					activities.get(i).finish();
				}
			}
			// Clearing after the loop drops the references to the finished activities, so the
			// stack starts empty.
			activities.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 退出应用程序
	 */
	public void exitApp(Context context) {
		try {
			IActivitySupport mActivity = null;
			try {
				// A context that is not an IActivitySupport throws ClassCastException, which
				// leaves mActivity null, so the else branch stops both services directly.
				mActivity = (IActivitySupport) context;
			} catch (Exception e) {
			}
			try {
				if (null != mActivity) {
					mActivity.stopService();
				} else {
					context.stopService(new Intent(context, IMChatService.class));
					context.stopService(new Intent(context, ReConnectService.class));
				}
				String netErrTime = SharedPreferenceManager.getString(MyApplication.getInstance().getString(R.string.xmppNetErrorTime)+MyApplication.getUseID(), "");
				// Records the time only when none is stored yet for this user, so an earlier
				// recorded time is kept.
				if(StringUtils.isEmpty(netErrTime))
				{
					SharedPreferenceManager.setString(MyApplication.getInstance().getString(R.string.xmppNetErrorTime)+MyApplication.getUseID(), StringUtils.getCurrentTimeFromLocalToXmpp());
				}
				// Persists the current week and date to the "work_week" preferences before the
				// process dies.
				SharedPreferences sharedPreferencesWeek = MyApplication.getInstance().getApplicationContext().getSharedPreferences("work_week", Activity.MODE_PRIVATE);
				Editor editorWeek = sharedPreferencesWeek.edit();
				MyApplication.getInstance();
				editorWeek.putString("week", MyApplication.CUR_WEEK);
				MyApplication.getInstance();
				editorWeek.putString("date", MyApplication.CUR_DATE);
				editorWeek.commit();	
				if(XmppConnectionManager.getInstance().getConnection()!=null && XmppConnectionManager.getInstance().getConnection().isConnected())
				{
					XmppConnectionManager.getInstance().getConnection().disconnect();
				}
				AppConfig.getInstance_2().clear();
			} catch (Exception e) {
				// A failure in any step above is printed and does not stop the shutdown in the
				// finally block.
				e.printStackTrace();
			} 
				
		} finally {
			// Runs even if the steps above throw. Activities are finished first, then the process
			// is killed; System.exit is reached only if killProcess returns.
			finishAllActivities();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}

	}

}

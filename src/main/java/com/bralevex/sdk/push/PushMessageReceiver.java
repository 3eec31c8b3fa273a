/*
 * Handles push broadcasts by action. A received message is ignored while the GUID is "0". A "[消息]"
 * message after the app has exited plays a voice alert and shows a notification; otherwise it
 * broadcasts an XMPP reconnect request. A "[下线]" message clears stored credentials, shows an
 * offline notice and exits the app. Any other message has its first bracketed tag passed to
 * NotificationHelper. Method replies are relayed as a "bccsclient.action.RESPONSE" broadcast, and
 * clicks are only logged.
 */
package com.bralevex.sdk.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.Appstart;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.message.AlertManager;

/**
 * 推送消息处理receiver
 */
public class PushMessageReceiver extends BroadcastReceiver {
	/**
	 * Both notification kinds share this id, so each new notification replaces the one shown
	 * before.
	 */
	private static final int notificationId = ResourceIds.LayoutRes.activity_ticket_details;
	public static final String TAG = PushMessageReceiver.class.getSimpleName();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, ">>> Receive intent: \r\n" + intent);

		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			// 获取消息内容
			String message = intent.getExtras().getString(
					"message_string");
			// When bExit is false, a "[消息]" message triggers the reconnect broadcast and also
			// falls through to the tag dispatch below, unless it contains "[下线]".
			Logger.e(TAG, "onMessage: " + message);
			// 动登录退出时，不接受消息
			if(!MyApplication.getGUID().equals("0")){
				// 给有语音通知的方式
				if (message.indexOf("[消息]") > -1&&MyApplication.getInstance().bExit) {
					// This branch runs only when bExit is true, that is, after the app has exited.
					notifyVoiceChat(context,"VOICE_CHAT");//语音提醒
					showMessageNotification(context, message);// 显示消息提醒
				}else{
					if (message.indexOf("[消息]") > -1) {
						Intent reconnectIntent = new Intent();
						reconnectIntent.setAction("com.bralevex.sdk.reconnectxmpp");
	            		context.sendBroadcast(reconnectIntent);
					}
					if (message.indexOf("[下线]") > -1) {
						MyApplication.getInstance().removeProperty("mobilenumber");
						MyApplication.getInstance().removeProperty("pwd");
						// The saved password is blanked before the app exits; commit writes
						// synchronously, so the change is stored before exitApp runs.
						SharedPreferences loginPrefs = context.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = loginPrefs.edit();
						editor.putString("loginPassword", "");
						editor.commit();						
						showOfflineNotification(context, message);
						MyApplication.getInstance().bExit = true;
						AppManager.getInstance().exitApp(context); 	
						
					} else {
						// Uses the first '[' and the first ']'; for "[订单]-abc" the indices are 0
						// and 3, and substring gives "[订单]" with its brackets.
						int tagStart = message.indexOf("[");
						int tagEnd = message.indexOf("]");
						// Nothing is dispatched when there is no '[' or when the first ']' comes
						// before it.
						if (tagStart > -1 && tagEnd > tagStart) {
							String strPushMessageType = message.substring(
									tagStart, tagEnd + 1);
							Logger.e(TAG, "strPushMessageType: " + strPushMessageType);
							NotificationHelper.getInstance().handlePush(
									strPushMessageType, message);
						}
					}
				}
			}
			

		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
			// 获取方法
			final String method = intent
					.getStringExtra("method");
			// 方法返回错误码
			final int errorCode = intent.getIntExtra(
					"error_msg",
					0);
			// 返回内容
			final String content = new String(
					intent.getByteArrayExtra("content"));

			Log.d(TAG, "onMessage: method : " + method);
			Log.d(TAG, "onMessage: result : " + errorCode);
			Log.d(TAG, "onMessage: content : " + content);

			// Forwards the method, the error code read from "error_msg" (0 when absent) and the
			// decoded content under the keys method, errcode and content.
			Intent responseIntent = new Intent(
					"bccsclient.action.RESPONSE");
			responseIntent.putExtra("method", method);
			responseIntent.putExtra("errcode", errorCode);
			responseIntent.putExtra("content", content);
			context.sendBroadcast(responseIntent);

		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.notification.CLICK")) {
			Log.d(TAG, "intent=" + intent.toUri(0));
		}
	}
	
	private void notifyVoiceChat(Context context,String alertName) {
		 AlertManager.getInstance().playAlert(true, alertName);
	}


	/**
	 * 消息通知
	 */
	private void showMessageNotification(Context context, String message) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String appName = context.getResources().getString(ResourceIds.StringIds.app_name);
        // Takes the text after the first '-': "[消息]-新订单" gives "新订单". Without a '-', indexOf
        // returns -1, so the whole message is used.
        String messageTitle = message.substring(message.indexOf("-") + 1);
        Notification notification = new Notification(ResourceIds.Drawable2.icon, appName,
				System.currentTimeMillis()); // 创建一个状态栏通知实例
		Intent appStartIntent;
		// An empty setting opens Appstart. Otherwise the setting is split on commas and its first
		// two parts are used as package and class name.
		if (StringUtils.isEmpty(MyApplication.getInstance().bAppStartIntent)) {
			appStartIntent = new Intent(context, Appstart.class);
		} else {
			// 从保存的数据中获取packageName和className
			String[] bAppStartIntent = MyApplication.getInstance().bAppStartIntent.split(",");
			appStartIntent = new Intent(Intent.ACTION_MAIN);
			appStartIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			appStartIntent.setComponent(new ComponentName(bAppStartIntent[0],bAppStartIntent[1]));
		}
		appStartIntent.putExtra("NOTICE", true);
		appStartIntent.putExtra("index", "1");
		appStartIntent.putExtra("mType", "message");
		appStartIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take
		// this intent's extras.
		PendingIntent detailIntent = PendingIntent.getActivity(context, 0,
				appStartIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, appName, messageTitle,
				detailIntent);
		// The notification is removed when tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
        nMgr.notify(notificationId, notification);
	}

	/**
	 * 掉线通知
	 */
	@SuppressWarnings("deprecation")
	private void showOfflineNotification(Context context, String message) {
		Logger.e("MyApplication.getInstance() ", "true-退出");
		// The only caller passes messages containing "[下线]", so the EXIT alert always plays from
		// that path.
		if (message.indexOf("[下线]") > -1) {
			notifyVoiceChat(context,"EXIT");//语音提醒
		}		
		NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		String appName = context.getResources().getString(ResourceIds.StringIds.app_name);
		String messageTitle = message.substring(message.indexOf("-") + 1);
		Notification notification = new Notification(ResourceIds.Drawable2.icon, appName,System.currentTimeMillis()); // 创建一个状态栏通知实例
		Intent appStartIntent;
		if (StringUtils.isEmpty(MyApplication.getInstance().bAppStartIntent)) {
			appStartIntent = new Intent(context, Appstart.class);
		} else {
			// 从保存的数据中获取packageName和className
			String[] bAppStartIntent = MyApplication.getInstance().bAppStartIntent.split(",");
			appStartIntent = new Intent(Intent.ACTION_MAIN);
			appStartIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			appStartIntent.setComponent(new ComponentName(bAppStartIntent[0],
					bAppStartIntent[1]));
		}
		appStartIntent.putExtra("NOTICE", true);
		appStartIntent.putExtra("index", "1");
		appStartIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent detailIntent = PendingIntent.getActivity(context, 0,
				appStartIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, appName, messageTitle,
				detailIntent);
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		// The sound is given as a raw resource URI inside this app's own package.
		notification.sound = Uri.parse("android.resource://"+ context.getPackageName() + "/"+ ResourceIds.RawRes.newdatatoast);
		nMgr.notify(notificationId, notification);
	}
}

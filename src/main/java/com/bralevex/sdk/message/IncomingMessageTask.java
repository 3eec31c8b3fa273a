/*
 * Handles one inbound chat event as a Runnable. The action string is either one of two
 * offline-batch markers or a JSON payload. The markers mute and then unmute AlertManager around
 * the batch. The payload is turned into a ChatMsg addressed to the current user and offered to
 * registered ChatMsgListeners. In the background it then alerts with vibration and posts a system
 * notification; in the foreground it alerts quietly only if no listener took the message. Messages
 * no listener took are stored, and ConfirmListeners are prompted while alerts are enabled. Any
 * exception is caught and printed.
 */
package com.bralevex.sdk.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.Appstart;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.IMMessage;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.absactivitygroup.ConfirmListener;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMsgListener;
import com.bralevex.sdk.utils.SharedPreferenceManager;
import com.bralevex.sdk.utils.TaskUtils;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Message;

public class IncomingMessageTask implements Runnable {

	/**
	 * Holds a marker literal or a JSON message body; a null value ends in the caught exception
	 * because run calls equals on it.
	 */
	private String action = "";
	private Message message = null;
	/**
	 * The same id is used for every notification, so each new one replaces the previous one.
	 */
	private static final int notificationId = ResourceIds.LayoutRes.activity_emergency_contact;

	public IncomingMessageTask(String string, Message message) {
		this.action = string;
		this.message = message;
	}

	@Override
	public void run() {
		try {
			if (action.equals("offlineMsg.Start")) {
				// 离线消息开始
				AlertManager.getInstance().setEnabled(false);
			} else if (action.equals("offlineMsg.End")) {
				// 离线消息结束
				AlertManager.getInstance().setEnabled(true);
				// Ending the offline batch re-enables alerts and prompts each ConfirmListener once
				// for the whole batch.
				ArrayList<ConfirmListener> confirmListeners = MyApplication.getInstance().getUIListeners(ConfirmListener.class);
				for (ConfirmListener confirmListener : confirmListeners) {
					confirmListener.isConfirmed();
				}
				// Clears the stored value whose key is a string resource followed by the user id.
				SharedPreferenceManager.setString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime)+MyApplication.getUseID(),"");
			} else {
				// 解析收到的消息内容
				IMMessage imMessage = IMMessage.jsonStringToMessage(action);
				// Fields come from the parsed payload, with the current user filled in as receiver
				// and as the message owner.
				ChatMsg msg = new ChatMsg();
				msg.setCONTEXT(imMessage.getContextString());
				msg.setCONTEXT_TYPE(imMessage.getContexttypeString());
				msg.setRECEIVER_USER_IDS(MyApplication.getUseID());

				// 上行、下行频道互换
				String newchannel = imMessage.getSectionString();
				String newsectionname = imMessage.getSectionnameString();
				// Mirrors the channel for the receiver. For example, "LINE1_UP" becomes
				// "LINE1_DOWN" and every 上 in the name becomes 下, and the reverse for _DOWN.
				// Sections with neither suffix pass through unchanged.
				if (newchannel.contains("_UP")) {
					newchannel = newchannel.replace("_UP", "_DOWN");
					newsectionname = newsectionname.replace("上", "下");
				} else if (newchannel.contains("_DOWN")) {
					newchannel = newchannel.replace("_DOWN", "_UP");
					newsectionname = newsectionname.replace("下", "上");
				}

				msg.setSECTION(newchannel);
				msg.setSENDER_USER_ID(imMessage.getUseridString());
				msg.setSTATE("");
				msg.setSENDER_USER_NAME(imMessage.getSendusernameString());

				// The receiver name prefers CN_Name and falls back to NIKE_Name when it is empty.
				String msgname = MyApplication.getInstance().CN_Name;
				if (StringUtils.isEmpty(msgname))
					msgname = MyApplication.getInstance().NIKE_Name;
				msg.setRECEIVER_USER_NAME(msgname);
				msg.setSENDER_USER_FACE(imMessage.getSenderuserfaceString());
				msg.setVoiceTimes(imMessage.getVoicetimeString());
				msg.setSECTIONNAME(newsectionname);
				msg.setMESSAGE_BELONG_ID(MyApplication.getUseID());

				// The packet property ingroup, lowercased, sets the group flag; "TRUE" becomes
				// "true", and an absent or empty value also gives "true".
				Object ingroup = message.getProperty("ingroup");
				if (ingroup != null && !StringUtils.isEmpty(ingroup.toString()))
					msg.setInGroup(ingroup.toString().toLowerCase());
				else
					msg.setInGroup("true");
				msg.setReaded(1);
				msg.setRECEIVER_USER_GUIDS(MyApplication.getGUID());
				msg.setSEND_USER_GUIDS(imMessage.getUserguidString());
				msg.setCreateTime(imMessage.getCreatetimestringString());
				msg.setmUUID(imMessage.getMessageGuid());
				// 发送者GUID无效时不处理
				if (msg.getSEND_USER_GUIDS() == null || msg.getSEND_USER_GUIDS().equals("null")
						|| msg.getSEND_USER_GUIDS().equals("")) {
					// A missing, empty or literal "null" sender GUID drops the message before any
					// listener call, alert or save.
					return;
				}

				boolean isApplicationBroughtToBackground = false;
				boolean isprocess = false;
				// 通知聊天界面，由其返回是否已处理该消息
				ArrayList<ChatMsgListener> chatMsgListeners = MyApplication.getInstance().getUIListeners(ChatMsgListener.class);
				// Every listener receives the message, but only the last listener's return value
				// is kept in isprocess.
				for (ChatMsgListener chatMsgListener : chatMsgListeners) {
					isprocess = chatMsgListener.onChatMessage(msg.getSECTION(), msg);
				}
				isApplicationBroughtToBackground = TaskUtils.isApplicationBroughtToBackground(MyApplication
						.getInstance());
				// In the background the alert always vibrates and a notification is posted,
				// whether or not a listener took the message.
				if (isApplicationBroughtToBackground) {
					AlertManager.getInstance().playAlert(true, "VOICE_CHAT");
					showNotification(msg.getSENDER_USER_NAME() + ":" + msg.getCONTEXT());
				} else {
					// In the foreground a sound without vibration plays only when no listener
					// handled the message.
					if (!isprocess)
						AlertManager.getInstance().playAlert(false, "VOICE_CHAT");
				}
				// Only messages that no listener reported as handled are saved through
				// ChatMsgManager.
				if (!isprocess) {
					ChatMsgManager.getInstance(MyApplication.getInstance().getApplicationContext()).saveMessage(msg);
					if (!AlertManager.getInstance().isEnabled()) {
						Logger.e("xmpp play voice", "不允许发声音 iqtask");
					} else
						Logger.e("xmpp play voice", "允许发声音 iqtask");
					// While alerts are muted during an offline batch, ConfirmListeners are skipped
					// here; the offlineMsg.End branch prompts them once instead.
					if (AlertManager.getInstance().isEnabled()) {
						ArrayList<ConfirmListener> confirmListeners = MyApplication.getInstance().getUIListeners(
								ConfirmListener.class);
						for (ConfirmListener confirmListener : confirmListeners) {
							confirmListener.isConfirmed();
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds a legacy Notification that, when tapped, launches Appstart, or else the component
	 * named in bAppStartIntent as "package,class".
	 */
	private void showNotification(String message) {
		NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		String app_name = MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.app_name);
		// Keeps the text after the first '-', so "user:a-b" shows "b". With no '-', indexOf gives
		// -1 and the whole string is kept.
		String msg_detail = message.substring(message.indexOf("-") + 1);
		Notification notification = new Notification(ResourceIds.Drawable2.icon, app_name, System.currentTimeMillis());
		Intent intent = null;
		if (StringUtils.isEmpty(MyApplication.getInstance().bAppStartIntent)) {
			intent = new Intent(MyApplication.getInstance(), Appstart.class);
		} else {
			// The first comma-separated part is the package name and the second is the class name.
			String[] arrstr = MyApplication.getInstance().bAppStartIntent.split(",");
			intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setComponent(new ComponentName(arrstr[0], arrstr[1]));
		}
		intent.putExtra("NOTICE", true);
		intent.putExtra("index", "0");
		intent.putExtra("mType", "news");
		// NEW_TASK is required when starting an activity from a non-activity context; CLEAR_TOP
		// removes activities above an existing instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// With request code 0 and FLAG_UPDATE_CURRENT, one PendingIntent is reused and its extras
		// are refreshed.
		PendingIntent contentIntent = PendingIntent.getActivity(MyApplication.getInstance(), 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(MyApplication.getInstance(), app_name, msg_detail, contentIntent);
		// Dismisses the notification when tapped; plain assignment replaces any earlier flags.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		notificationManager.notify(notificationId, notification);
	}

}

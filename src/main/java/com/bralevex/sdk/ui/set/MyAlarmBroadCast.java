/*
 * Shows a status-bar notification, with sound, lights and a one-second vibration, each time this
 * receiver gets a broadcast. When the intent carries a "workplan" item, the message switches to
 * the pending-work text, and scheduleAlarm sets an RTC_WAKEUP alarm that fires this same receiver
 * again after the item's predicted hours. The intent built by scheduleAlarm has no extras, so that
 * repeat delivery shows the default unfinished-work text and schedules nothing further. Tapping
 * the notification opens either Appstart or the launcher component named in
 * MyApplication.bAppStartIntent.
 */
package com.bralevex.sdk.ui.set;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import com.bralevex.sdk.Appstart;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.log.Logger;

import java.util.Calendar;

/**
 * 定时广播通知模块
 */
public class MyAlarmBroadCast extends BroadcastReceiver {
	/**
	 * Every notification uses this one fixed ID, so each notify call replaces the notification
	 * already shown instead of adding another.
	 */
	private static final int NOTIFICATION_ID = R.layout.appstart;

	@SuppressWarnings("deprecation")
	@Override
	public void onReceive(Context context, Intent intent) {
		// 2. 弹出通知消息
		String no_Tag = "您有未结束的工作，请进行结束操作!";
		WorkPlanItem workplanItem = (WorkPlanItem) intent
				.getSerializableExtra("workplan");
		if (workplanItem != null) {
			no_Tag = "您有一项待办工作，请尽快开始！";
			// Both the predicted hours and the working ID must be integer strings, or parseInt
			// throws NumberFormatException before anything is shown; for example, predictHours 2
			// received at 09:00 gives an alarm at 11:00.
			int predictHours = Integer.parseInt(workplanItem.getStrPredictHour());
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.HOUR, predictHours);
			// 通过计算下次提醒的时间，继续按照发布提醒周期发送工作提醒
			scheduleAlarm(
					Integer.parseInt(workplanItem.getStrWorkingID()),
					calendar.getTimeInMillis(),
					context);
		}
		Logger.e("通知", "收到了定时广播");
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		String appname = context.getResources().getString(R.string.app_name);
		Notification notification = new Notification(R.drawable.icon, appname,
				System.currentTimeMillis());

		String pack= MyApplication.getInstance().bAppStartIntent;
		String packClass[] = null;
		Intent i = null;
		if(StringUtils.isEmpty(pack)){
			i = new Intent(context, Appstart.class);
		}else{
			// Expects "package,class"; a value with no comma leaves one element, and packClass[1]
			// then throws ArrayIndexOutOfBoundsException.
			packClass = pack.split(",");
			i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName comp = new ComponentName(packClass[0], packClass[1]);
			i.setComponent(comp);
		}

		i.putExtra("NOTICE", true);
		i.putExtra("index", "0");
		i.putExtra("mType", "notice");
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
		// whose extras are overwritten each time.
		PendingIntent intentBack = PendingIntent.getActivity(context, 0, i,
				PendingIntent.FLAG_UPDATE_CURRENT);

		notification.setLatestEventInfo(context, appname, no_Tag, intentBack);
		notification.flags = Notification.FLAG_AUTO_CANCEL; // 点击后自动清除通知
		notification.defaults |= Notification.DEFAULT_LIGHTS; // 向通知添加闪灯效果
		notification.sound = Uri.parse("android.resource://"
				+ context.getPackageName() + "/" + R.raw.newdatatoast);

		notificationManager.notify(NOTIFICATION_ID, notification);

		// 震动效果 震动1s
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
				.vibrate(1000);
	}

	private void scheduleAlarm(int workingId, Long time, Context context) {
		// The working ID is the request code, so a new alarm for the same ID replaces the earlier
		// one, while alarms for different IDs coexist.
		Intent intentAlarm = new Intent(context, MyAlarmBroadCast.class);
		// 1. 创建一个PendingIntent------>FLAG_UPDATE_CURRENT 该标记用于更新即将发出的intent会使用新的 不同的标志有各自的intent对象
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context
				.getApplicationContext(), workingId, intentAlarm,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// 2. 创建一个AlarmManager对象,
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// 3. 设置启动Alarm的时间
		am.set(AlarmManager.RTC_WAKEUP, time.longValue(), pendingIntent);
	}
}

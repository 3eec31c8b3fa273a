/*
 * Reads the cached first page of pending work plans on each start and sets a wake-up alarm for
 * every plan still in "CREATE" state whose time parses and has not yet passed. The alarm delivers
 * the plan item to MyAlarmBroadCast. Binding is not supported, and the service asks to be
 * restarted with its intent redelivered.
 */
package com.bralevex.sdk.ui.set;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.DayWorkList;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.common.WorkPlanList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkPlanService extends Service {

	private DayWorkList dayWorkList;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String useId = MyApplication.getUseID();
		String _userId = MyApplication.getUseID();
		// The key of page 1 of the pending list, as DayWorkListLoader caches it.
		String key = "set_workplanlist_" + MyApplication.getGUID() + "_false_DOING_" + _userId + "_1";
		// readObject yields null when nothing is cached under this key, and then no alarms are
		// set.
		dayWorkList = (DayWorkList) MyApplication.getInstance().readObject(key);
		if(dayWorkList != null){
			scheduleAlarms(dayWorkList);
		}
		return START_REDELIVER_INTENT;
	}

	private void scheduleAlarms(DayWorkList dayWorkList) {
		List<WorkPlanList> list = dayWorkList.getWorkslist();
		if(list != null){
			for(int i=0;i<dayWorkList.getWorkslist().size();i++){
				WorkPlanList workPlanList = list.get(i);
				for(int j=0;j<workPlanList.getWorkslist().size();j++){
					WorkPlanItem item = workPlanList.getWorkslist().get(j);
					if("CREATE".equals(item.getStrState())){
						// Plan times must match "yyyy-MM-dd HH:mm:ss"; a time that fails to parse
						// leaves date null, so that item is skipped.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date date = null;
						try {
							date = sdf.parse(item.getStrPlanTime());
						} catch (ParseException e) {
							e.printStackTrace();
						}
						
						//确保必须是未来的时间
						if(date != null && date.getTime() >= System.currentTimeMillis()){
							// The working id must be numeric or parseInt throws; it becomes the
							// PendingIntent request code, so each plan has its own alarm.
							scheduleAlarm(Integer.parseInt(item.getStrWorkingID()), date.getTime(),item);
						}
					}
				}
			}
		}
		
	}
	
	private void scheduleAlarm(int id, Long time, WorkPlanItem item) {
		Intent intent = new Intent(this, MyAlarmBroadCast.class);
		// Putting the item as an extra requires WorkPlanItem to be Serializable or Parcelable.
		intent.putExtra("workplan", item);
		PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(),
				id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, time, pi);

	}
	
	}

/*
 * Lists one day's work-plan items. The first row also carries a header with the date, week, week
 * of year and total time, all set through setters before binding. Items whose work ID is "0" show
 * only a title. Other items show start time, hours used, a star rating, and update and over
 * buttons whose visibility and label follow the item's state. A button click sends a state change
 * through LocationRequest with callbackHandler (a WorkPlanHandler), shows a progress dialog, and
 * schedules or cancels an AlarmManager broadcast to MyAlarmBroadCast keyed by the working ID. When
 * the result arrives, the WorkPlanHandler re-enables the clicked button and, on success, notifies
 * the Handler passed to setHandler.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.logical.loader.LocationRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.MyAlarmBroadCast;

import java.util.Calendar;
import java.util.List;

public class WorkPlanAdapter2 extends BaseAdapter implements OnClickListener{
	
	private List<WorkPlanItem> items;
	private LayoutInflater inflater;
	private int itemLayout;
	/**
	 * Shown in the header with its first two characters dropped, so a 10-character value shows its
	 * last 8. It must be set before the first getView, since substring on null throws.
	 */
	public String date;
	public String week;
	public String weekOfYear;
	/**
	 * External handler that receives an empty message 0 after each successful state change; it
	 * must be set before any button click succeeds.
	 */
	Handler handler;
	private int planType;

	/**
	 * Button from the most recent onClick; WorkPlanHandler makes it clickable again when the
	 * request answers.
	 */
	View clickedView;
	
	/*非空时隐藏状态操作按钮*/
	private String filterKey = null;	
	/**
	 * Appended to a fixed label in the first row's header, so an unset value shows as "null".
	 */
	private String totalUsedTime;
	public void setHandler(Handler handler){
		this.handler = handler;
	}
	
	/**
	 * Created during field initialisation with Handler's no-argument constructor, so the adapter
	 * must be built on a thread that has a Looper, normally the UI thread.
	 */
	private Handler callbackHandler = new WorkPlanHandler(this);

	/**
	 * Swaps the backing list; the ListView redraws only after notifyDataSetChanged.
	 */
	public void setItems(List<WorkPlanItem> items) {
		this.items = items;
	}

	FragmentBaseActivity activity;

	
	public void setDate(String date) {
		this.date = date;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public void setWeekOfYear(String weekOfYear) {
		this.weekOfYear = weekOfYear;
	}

	public WorkPlanAdapter2(FragmentBaseActivity activity,
			List<WorkPlanItem> items, int itemLayout) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.itemLayout = itemLayout;
		this.items = items;
	}
	
	

	public void setFilterKey(String filterKey) {
		this.filterKey = filterKey;
	}

	public void setPlanType(int planType) {
		this.planType = planType;
	}

	public void setTotalUsedTime(String totalUsedTime) {
		this.totalUsedTime = totalUsedTime;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so anything keyed on item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WorkPlanViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, null);
			viewHolder = new WorkPlanViewHolder();
			viewHolder.startTimeText = (TextView) convertView.findViewById(ViewIds.start_time);
			viewHolder.usedTimeText = (TextView) convertView.findViewById(ViewIds.tx_usetime);
			viewHolder.stateText = (TextView) convertView.findViewById(ViewIds.tx_planstate);
			viewHolder.titleText = (TextView) convertView.findViewById(ViewIds.tx_title);
			viewHolder.updateButton = (Button) convertView.findViewById(ViewIds.btn_update);
			viewHolder.overButton = (Button) convertView.findViewById(ViewIds.btn_over);
			viewHolder.ratingBar = (RatingBar) convertView.findViewById(ViewIds.ratingBar1);
			
			viewHolder.weekOfYearText = (TextView) convertView.findViewById(ViewIds.tx_week_of_year);
			viewHolder.totalTimeText = (TextView) convertView.findViewById(ViewIds.tx_total_time);
			viewHolder.headerLayout = convertView.findViewById(ViewIds.lay_header);
			viewHolder.dateText = (TextView) convertView.findViewById(ViewIds.tx_date);
			
			viewHolder.weekText = (TextView) convertView.findViewById(ViewIds.tx_week);
			convertView.setTag(viewHolder);
			
			
		} else {
			viewHolder = (WorkPlanViewHolder) convertView.getTag();
		}
		
		// Hidden first because a recycled view that once showed position 0 may still have its
		// header visible.
		viewHolder.headerLayout.setVisibility(View.GONE);
		if (position == 0) {
			viewHolder.headerLayout.setVisibility(View.VISIBLE);
			viewHolder.dateText.setText(this.date.substring(2));
			viewHolder.weekText.setText(this.week);
			viewHolder.weekOfYearText.setText(this.weekOfYear);
			viewHolder.totalTimeText.setText("总用时:"+this.totalUsedTime);
		}
		
		String strState;
		WorkPlanItem item = this.items.get(position);
		viewHolder.stateText.setText("");
		// Work ID "0" marks a title-only row; every control except the title is hidden and no tags
		// or listeners are set.
		if ("0".equals(item.getStrWork_ID())) {
			viewHolder.titleText.setText(item.getStrTitle());
			viewHolder.overButton.setVisibility(View.GONE);
			viewHolder.updateButton.setVisibility(View.GONE);
			viewHolder.ratingBar.setVisibility(View.GONE);
			viewHolder.startTimeText.setVisibility(View.GONE);
			viewHolder.usedTimeText.setVisibility(View.GONE);
		} else {
			viewHolder.overButton.setVisibility(View.VISIBLE);
			viewHolder.updateButton.setVisibility(View.VISIBLE);
			viewHolder.ratingBar.setVisibility(View.VISIBLE);
			viewHolder.startTimeText.setVisibility(View.VISIBLE);
			viewHolder.usedTimeText.setVisibility(View.VISIBLE);
			strState = item.getStrState();
			// Period must be at least five characters; its first five are shown, e.g.
			// "09:30-11:00" gives "09:30".
			String startTime = item.getPeriod().substring(0, 5);
			viewHolder.startTimeText.setText("开始:"+startTime);
			viewHolder.usedTimeText.setText("用时(h):"+item.getStrUsed_Hour());
			viewHolder.titleText.setText(item.getStrTitle());
			// CREATE and PAUSE label the button "开始", DOING labels it "暂停" and keeps the over
			// button; any other state hides both buttons and labels the state text.
			if ("CREATE".equals(strState)) {
				strState = "开始";
				viewHolder.updateButton.setVisibility(View.VISIBLE);
			} else if ("DOING".equals(strState)) {
				strState = "暂停";
				viewHolder.updateButton.setVisibility(View.VISIBLE);
				viewHolder.overButton.setVisibility(View.VISIBLE);
			} else if ("PAUSE".equals(strState)) {
				strState = "开始";
				viewHolder.updateButton.setVisibility(View.VISIBLE);
				viewHolder.overButton.setVisibility(View.GONE);
			} else {
				viewHolder.stateText.setText("用时(h)：");
				viewHolder.updateButton.setVisibility(View.GONE);
				viewHolder.overButton.setVisibility(View.GONE);
			}
			// An empty star value shows zero stars; otherwise it is parsed as a float, and a
			// non-numeric value throws NumberFormatException.
			if (StringUtils.isEmpty(item.getStar())) {
				viewHolder.ratingBar.setRating(0);
			} else {
				viewHolder.ratingBar.setRating(Float.parseFloat(item.getStar()));
			}
			viewHolder.updateButton.setText(strState);
			// Each view carries the item so onClick can read it back from the clicked button's
			// tag.
			viewHolder.startTimeText.setTag(item);
			viewHolder.usedTimeText.setTag(item);
			viewHolder.titleText.setTag(item);
			viewHolder.updateButton.setTag(item);
			viewHolder.overButton.setTag(item);

			// The adapter itself handles both buttons; onClick tells them apart by view id.
			viewHolder.updateButton.setOnClickListener(this);
			viewHolder.overButton.setOnClickListener(this);

			// Checked after the state logic so that any non-null filter, even an empty string,
			// overrides the state-based button visibility.
			if (this.filterKey != null) {
				viewHolder.updateButton.setVisibility(View.GONE);
				viewHolder.overButton.setVisibility(View.GONE);
			}

		}
		return convertView;
	}

	static class WorkPlanViewHolder {
		public TextView startTimeText;
		public TextView usedTimeText;
		public TextView titleText;
		public TextView stateText;
		public Button updateButton;
		public Button overButton;
		public RatingBar ratingBar;
		
		public View headerLayout;
		public TextView dateText;
		public TextView weekText;
		public TextView weekOfYearText;
		public TextView totalTimeText;
	}

	/**
	 * Builds the timestamp sent with each state change, with no zero padding: month 3, day 7, hour
	 * 9, minute 5 give "year-3-7 9:5".
	 */
	private String currentDateTime() {
		Calendar calendar = Calendar.getInstance();
		String year = String.valueOf(calendar.get(Calendar.YEAR));
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
		String minute = String.valueOf(calendar.get(Calendar.MINUTE));
		StringBuffer buffer = new StringBuffer();
		String date = year + "-" + month + "-" + day;
		String time = hour + ":" + minute;
		// 设定格式
		buffer.append(date + " " + time);
		return buffer.toString();
	}

	/**
	 * 计划状态变更操作（开始、暂停、结束）
	 * */
	@Override
	public void onClick(View v) {
		// In guest mode the user is only guided, and no request or alarm is made.
		if (activity.isGuestMode()) {
			activity.guestGuide();
		} else {
			clickedView = v;
			// Tags are set only on rows with a non-"0" work ID, so a missing item ends the click
			// here.
			WorkPlanItem item = (WorkPlanItem) clickedView.getTag();
			if (item == null) {
				return;
			}

			// Over closes the plan: its alarm is cancelled and CLOSE is sent, without disabling
			// the button or showing the progress dialog.
			if (v.getId() == ViewIds.btn_over) {
				cancelAlarm(Integer.parseInt(item.getStrWorkingID()));
				new LocationRequest(this.callbackHandler).requestWithLocation(
						item.getStrWorkingID(), currentDateTime(), "CLOSE");
			} else {
				String state = item.getStrState();
				// Starting a new plan sends DOING and schedules an alarm for the predicted number
				// of hours. Both IDs pass through Integer.parseInt, which throws on non-numeric
				// text.
				if ("CREATE".equals(state)) {
					// The button stays unclickable until WorkPlanHandler receives the request's
					// answer, which blocks repeated taps.
					clickedView.setClickable(false);
					new LocationRequest(this.callbackHandler).requestWithLocation(
							item.getStrWorkingID(), currentDateTime(), "DOING");
					activity.displayProgressDialog("正在操作中...");
					scheduleAlarm(Integer.parseInt(item.getStrWorkingID()), Integer.parseInt(item.getStrPredictHour()));
				} else if ("DOING".equals(state)) {
					clickedView.setClickable(false);
					cancelAlarm(Integer.parseInt(item.getStrWorkingID()));
					new LocationRequest(this.callbackHandler).requestWithLocation(
							item.getStrWorkingID(), currentDateTime(), "PAUSE");
					activity.displayProgressDialog("正在操作中...");
				} else if ("PAUSE".equals(state)) {
					clickedView.setClickable(false);
					scheduleMinuteAlarm(Integer.parseInt(item.getStrWorkingID()), Integer.parseInt(item.getStrLast_Time()));
					new LocationRequest(this.callbackHandler).requestWithLocation(
							item.getStrWorkingID(), currentDateTime(), "DOING");
					activity.displayProgressDialog("正在操作中...");
				}
			}
		}
	}
	
	
	
	/**
	 * The request code is the working ID and FLAG_UPDATE_CURRENT is used, so each working ID has
	 * at most one pending alarm, and scheduling again replaces it.
	 */
	private void scheduleAlarm(int workingId,int hours)   {
	    // Broadcast to MyAlarmBroadCast after the given number of hours
	    Intent alarmIntent = new Intent(activity, MyAlarmBroadCast.class);
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), workingId ,alarmIntent,
	            PendingIntent.FLAG_UPDATE_CURRENT);
	    AlarmManager am = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
	    Calendar calendar = Calendar.getInstance();
	    // For example, 2 fires two hours from now.
	    calendar.add(Calendar.HOUR, hours);
	    am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
	    
	}
	
	/**
	 * Uses the same intent and request code as scheduleAlarm, so it replaces any hour-based alarm
	 * for the same working ID.
	 */
	private void scheduleMinuteAlarm(int workingId,int minutes)   {
	    // Broadcast to MyAlarmBroadCast after the given number of minutes
	    Intent alarmIntent = new Intent(activity, MyAlarmBroadCast.class);
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), workingId ,alarmIntent,
	            PendingIntent.FLAG_UPDATE_CURRENT);
	    AlarmManager am = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
	    Calendar calendar = Calendar.getInstance();
	    // 15 minutes become 900 seconds.
	    calendar.add(Calendar.SECOND, 60 * minutes);
	    am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
	}
	
	/**
	 * Rebuilds the same broadcast intent and request code so AlarmManager matches and removes the
	 * alarm set by either scheduling method.
	 */
	private void cancelAlarm(int workingId)   {
	    Intent alarmIntent = new Intent(activity, MyAlarmBroadCast.class);
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), workingId ,alarmIntent,
	            PendingIntent.FLAG_UPDATE_CURRENT);
	    AlarmManager am = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
	    am.cancel(pendingIntent);
    
}

	

}

/*
 * Binds one day's plan items into rows and turns button taps into state changes sent through
 * LocationRequest. Which buttons appear, and their labels, depend on the item's work type and
 * state. TEAM items can be started from CREATE, while DELIVER items can be accepted or rejected
 * from CREATE and started from ACCEPT. For a start or accept, onClick disables the clicked view,
 * sends the next state with the current time and shows a progress dialog. WorkPlanItemHandler
 * later hides the dialog and re-enables that view. Starting work also schedules an alarm, keyed by
 * the working ID, for the predicted number of hours.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.logical.loader.LocationRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.MyAlarmBroadCast;

import java.util.Calendar;
import java.util.List;

public class WorkPlanItemAdapter extends BaseAdapter implements View.OnClickListener {
    FragmentBaseActivity activity;
    private List<WorkPlanItem> items;
    private int itemLayoutId;
    private LayoutInflater inflater;
    private int bgResId;
    public String date;
    public String week;
    public String weekOfYear;
    private String totalDayTime;
    /**
     * Set by WorkPlanListAdapter. WorkPlanItemHandler sends it empty message 0 after a successful
     * state change.
     */
    Handler handler;
    /**
     * The last view passed to onClick. WorkPlanItemHandler calls setClickable(true) on it when the
     * reply comes back.
     */
    View clickedView;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setItems(List<WorkPlanItem> items) {
        this.items = items;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeekOfYear(String weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    /**
     * When non-null, hides both action buttons on every normal row, after the type and state rules
     * have run.
     */
    private String mode = null;

    public WorkPlanItemAdapter(FragmentBaseActivity activity, List<WorkPlanItem> items, int itemLayoutId) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.itemLayoutId = itemLayoutId;
        this.items = items;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setTotalDayTime(String totalDayTime) {
        this.totalDayTime = totalDayTime;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh;
        // Each view is inflated once and its children are cached in the tag. Because views are
        // reused, each branch below sets visibility explicitly instead of relying on layout
        // defaults.
        if (view == null) {
            view = inflater.inflate(itemLayoutId, null);
            vh = new ViewHolder();
            vh.startTime = (TextView) view.findViewById(ResourceIds.ViewIds.start_time);
            vh.useTime = (TextView) view.findViewById(ResourceIds.ViewIds.tx_usetime);
            vh.planState = (TextView) view.findViewById(ResourceIds.ViewIds.tx_planstate);
            vh.title = (TextView) view.findViewById(ResourceIds.ViewIds.tx_title);
            vh.btnUpdate = (Button) view.findViewById(ResourceIds.ViewIds.btn_update);
            vh.btnOver = (Button) view.findViewById(ResourceIds.ViewIds.btn_over);
            vh.ratingBar = (RatingBar) view.findViewById(ResourceIds.ViewIds.ratingBar1);
            vh.weekOfYearText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_week_of_year);
            vh.totalDayTimeText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_total_time);
            vh.headerLayout = view.findViewById(ResourceIds.ViewIds.lay_header);
            vh.dateText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_date);
            vh.weekText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_week);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        // Hidden first so that a recycled view that was row 0 does not keep its header.
        vh.headerLayout.setVisibility(View.GONE);
        if (position == 0) {
            vh.headerLayout.setVisibility(View.VISIBLE);
            // Drops the first two characters of date, so date must hold at least two characters
            // when row 0 is drawn.
            vh.dateText.setText(date.substring(2));
            vh.weekText.setText(week);
            vh.weekOfYearText.setText(weekOfYear);
            vh.totalDayTimeText.setText("总用时:" + totalDayTime);
        }

        WorkPlanItem e = items.get(position);
        // A work ID of "0" marks a title-only row with no times, rating or buttons.
        if ("0".equals(e.getStrWork_ID())) {
            vh.title.setText(e.getStrTitle());
            vh.btnOver.setVisibility(View.GONE);
            vh.btnUpdate.setVisibility(View.GONE);
            vh.ratingBar.setVisibility(View.GONE);
            vh.startTime.setVisibility(View.GONE);
            vh.useTime.setVisibility(View.GONE);
        } else {
            vh.btnOver.setVisibility(View.VISIBLE);
            vh.btnUpdate.setVisibility(View.VISIBLE);
            vh.ratingBar.setVisibility(View.VISIBLE);
            vh.startTime.setVisibility(View.VISIBLE);
            vh.useTime.setVisibility(View.VISIBLE);

            String state = e.getStrState();
            // Takes characters 11 to 15, which for a "yyyy-MM-dd HH:mm..." value is "HH:mm". A
            // plan time shorter than 16 characters makes substring throw.
            String startTime = e.getStrPlanTime().substring(11, 16);
            vh.startTime.setText("开始:" + startTime);
            vh.useTime.setText("预计(h):" + e.getStrPredictHour());
            vh.title.setText(e.getStrTitle());

            String type = e.getWork_type();
            // The update label defaults to the raw state text and is replaced only in the cases
            // below. The over label defaults to empty.
            String updateText = state;
            String overText = "";
            // For TEAM, only a CREATE item shows a single "开始" (start) button. Any other state
            // hides both buttons.
            if ("TEAM".equals(type)) {
                if ("CREATE".equals(state)) {
                    updateText = "开始";
                    vh.btnUpdate.setVisibility(View.VISIBLE);
                    vh.btnOver.setVisibility(View.GONE);
                } else {
                    vh.btnUpdate.setVisibility(View.GONE);
                    vh.btnOver.setVisibility(View.GONE);
                }
                if (StringUtils.isEmpty(e.getStar())) {
                    vh.ratingBar.setRating(0);
                } else {
                    vh.ratingBar.setRating(Float.parseFloat(e.getStar()));
                }
            } else if ("DELIVER".equals(type)) {
                // For DELIVER, CREATE shows "接受" and "拒绝" (accept and reject), ACCEPT shows only
                // "开始", and any other state hides both buttons. For example, a DELIVER item in
                // ACCEPT shows one button labelled "开始".
                if ("CREATE".equals(state)) {
                    updateText = "接受";
                    overText = "拒绝";
                    vh.btnUpdate.setVisibility(View.VISIBLE);
                    vh.btnOver.setVisibility(View.VISIBLE);
                } else if ("ACCEPT".equals(state)) {
                    updateText = "开始";
                    overText = "";
                    vh.btnUpdate.setVisibility(View.VISIBLE);
                    vh.btnOver.setVisibility(View.GONE);
                } else {
                    vh.btnUpdate.setVisibility(View.GONE);
                    vh.btnOver.setVisibility(View.GONE);
                }
                // Empty star text shows zero stars. Other text must parse as a float, or
                // NumberFormatException is thrown.
                if (StringUtils.isEmpty(e.getStar())) {
                    vh.ratingBar.setRating(0);
                } else {
                    vh.ratingBar.setRating(Float.parseFloat(e.getStar()));
                }
            } else {
                // Any other work type gets no buttons and a zero rating.
                vh.btnUpdate.setVisibility(View.GONE);
                vh.btnOver.setVisibility(View.GONE);
                vh.ratingBar.setRating(0);
            }

            // Labels are set on every bind, hidden or not, so recycled buttons always carry this
            // row's text.
            vh.btnOver.setText(overText);
            vh.btnUpdate.setText(updateText);

            vh.startTime.setTag(e);
            vh.useTime.setTag(e);
            vh.title.setTag(e);
            vh.btnUpdate.setTag(e);
            vh.btnOver.setTag(e);
            vh.btnUpdate.setOnClickListener(this);
            vh.btnOver.setOnClickListener(this);
            // This check runs last, so a non-null mode overrides every visibility chosen above.
            if (this.mode != null) {
                vh.btnUpdate.setVisibility(View.GONE);
                vh.btnOver.setVisibility(View.GONE);
            }
        }
        return view;
    }

    static class ViewHolder {
        public TextView startTime;
        public TextView useTime;
        public TextView title;
        public TextView planState;
        public Button btnUpdate;
        public Button btnOver;
        public RatingBar ratingBar;
        public View headerLayout;
        public TextView dateText;
        public TextView weekText;
        public TextView weekOfYearText;
        public TextView totalDayTimeText;
    }

    private Handler operationHandler = new WorkPlanItemHandler(this);

    /**
     * Builds "year-month-day hour:minute" with no zero padding. For example, 9:05 in the third
     * month yields "-3-" for the month and "9:5" for the time.
     */
    private String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        String curentDateTime = String.valueOf(calendar.get(Calendar.YEAR)); // 获取年份
        int month = calendar.get(Calendar.MONTH) + 1;
        curentDateTime = curentDateTime + "-" + month;// 月份从0开始（0~11），需加1
        curentDateTime = curentDateTime + "-" + String.valueOf(calendar.get(Calendar.DATE));
        curentDateTime = curentDateTime + " " + String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        curentDateTime = curentDateTime + ":" + String.valueOf(calendar.get(Calendar.MINUTE));
        return curentDateTime;
    }

    @Override
    public void onClick(View v) {
        if (activity.isGuestMode()) {
            activity.guestGuide();
            return;
        }
        clickedView = v;
        WorkPlanItem item = (WorkPlanItem) clickedView.getTag();
        if (item != null) {
            // A reject is sent straight away. Unlike the other paths, it neither disables the
            // button nor shows the progress dialog.
            if (v.getId() == ResourceIds.ViewIds.btn_over) {
                new LocationRequest(operationHandler).requestWithLocation(item.getStrWorkingID(), getCurrentTime(), "REJECT");
            } else {
                // An update tap on an item in any state other than CREATE or ACCEPT does nothing.
                String state = item.getStrState();
                // From CREATE the next state is ACCEPT. TEAM items instead go straight to DOING
                // and start their alarm here.
                if ("CREATE".equals(state)) {
                    clickedView.setClickable(false);
                    LocationRequest lr = new LocationRequest(operationHandler);
                    String type = item.getWork_type();
                    String nextState = "ACCEPT";
                    if ("TEAM".equals(type)) {
                        nextState = "DOING";
                        // Both values are parsed with Integer.parseInt. A working ID or predicted
                        // hour that is not a whole number throws NumberFormatException before the
                        // request is sent.
                        setAlarm(Integer.parseInt(item.getStrWorkingID()), Integer.parseInt(item.getStrPredictHour()));
                    }
                    lr.requestWithLocation(item.getStrWorkingID(), getCurrentTime(), nextState);
                    activity.displayProgressDialog("正在操作中...");
                } else if ("ACCEPT".equals(state)) {
                    // From ACCEPT the item moves to DOING. Any alarm already set for this working
                    // ID is cancelled before a fresh one is timed from now.
                    clickedView.setClickable(false);
                    //关闭闹钟
                    cancelAlarm(Integer.parseInt(item.getStrWorkingID()));
                    new LocationRequest(operationHandler).requestWithLocation(item.getStrWorkingID(), getCurrentTime(), "DOING");
                    activity.displayProgressDialog("正在操作中...");
                    //添加闹钟
                    setAlarm(Integer.parseInt(item.getStrWorkingID()), Integer.parseInt(item.getStrPredictHour()));
                }
            }
        }
    }

    /**
     * 添加闹钟 闹钟响起说明工作时间已到
     */
    private void setAlarm(int workingId, int predictHour) {
        // The working ID is the PendingIntent request code. cancelAlarm builds the same intent
        // with the same code, so it matches this alarm, and setting again for the same ID replaces
        // the earlier one.
        Intent intent = new Intent(activity, MyAlarmBroadCast.class);
        PendingIntent alarmBroadCast = PendingIntent.getBroadcast(activity.getApplicationContext(), workingId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR adds whole hours to the current time, so a predicted 3 fires the broadcast
        // three hours later. RTC_WAKEUP wakes the device if it is asleep.
        calendar.add(Calendar.HOUR, predictHour);
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmBroadCast);
    }

    /**
     * 关闭闹钟
     */
    private void cancelAlarm(int workingId) {
        Intent intent = new Intent(activity, MyAlarmBroadCast.class);
        PendingIntent alarmBroadCast = PendingIntent.getBroadcast(activity.getApplicationContext(), workingId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Cancels only the alarm whose PendingIntent matches the intent and request code that
        // setAlarm used.
        am.cancel(alarmBroadCast);
    }
}

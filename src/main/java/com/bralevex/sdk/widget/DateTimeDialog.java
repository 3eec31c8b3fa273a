/*
 * Builds a dialog with three cyclic wheels: a day wheel driven by NumericWheelWeekAdapter, hours
 * 0–23 and minutes in five-minute steps. Everything is built once in the constructor through init.
 * When confirm is tapped, the adapter's date, the hour and the minutes are joined into one string,
 * passed to DateTimeCallback, and the dialog is dismissed. The callback must be set with
 * setmDateTimeCallback before confirm is tapped. show opens the dialog, and 200 ms later the
 * handler asks the day wheel to justify itself.
 */
package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateTimeDialog {
	private Context mContext;
	private TextView tx_year;
	Dialog mDialog;
	private int year;
	private int month;
	WheelView wv_day;
	NumericWheelWeekAdapter weekAdapter;
	private static int START_YEAR = 1990, END_YEAR = 2100;
	
	
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the dialog must be
	 * created on a thread that has one, normally the UI thread; handleMessage ignores the
	 * message's content.
	 */
	private Handler handler = new Handler (){
		@Override
		public void handleMessage(Message msg) {
			wv_day.justify(); 
		}
	};

	public void setmDateTimeCallback(DateTimeCallback mDateTimeCallback) {
		this.mDateTimeCallback = mDateTimeCallback;
	}

	DateTimeCallback mDateTimeCallback;

	public DateTimeDialog(Context context) {

		mContext = context;
		init();
	}

	private void init() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		
		// Day of the year starts at 1, while wheel items start at 0, so it is used below as day-1;
		// February 1 is day 32 and becomes item 31.
		int day = c.get(Calendar.DAY_OF_YEAR);	 
			
        //指示一个月中的某天。
		int date = c.get(Calendar.DATE); 
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int week = c.get(Calendar.DAY_OF_WEEK);
		
		String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
		String[] months_little = { "4", "6", "9", "11" };
		final List<String> list_big = Arrays.asList(months_big); 
        final List<String> list_little = Arrays.asList(months_little); 
        
        String[] weeks = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        
		mDialog = new Dialog(mContext, ResourceIds.Style.dialog);
		View view = LayoutInflater.from(MyApplication.getInstance().getApplicationContext()).inflate(ResourceIds.LayoutRes.dialog_dateweek_layout, null);
		// Sizes in dp, converted to pixels below: 14 for the item text and 16 for the selected
		// value.
		int size = 14, itemHight = 16;
		
		
		tx_year = (TextView)view.findViewById(ResourceIds.ViewIds.cur_year);

		wv_day = (WheelView)view.findViewById(ResourceIds.ViewIds.year);
		wv_day.setCyclic(true);
		wv_day.setVisibleItems(5);
		wv_day.setVALUE_TEXT_COLOR(Color.parseColor("#000000"));
		wv_day.setITEMS_TEXT_COLOR(Color.parseColor("#dddddd"));
		
		weekAdapter = new NumericWheelWeekAdapter(day-1, year, 1, 365);
		wv_day.setAdapter(weekAdapter);
		wv_day.setCurrentItem(day-1);
		
		
		WheelView wv_hour = (WheelView)view.findViewById(ResourceIds.ViewIds.hour); 
		wv_hour.setAdapter(new NumericWheelAdapter(0, 23)); 
		wv_hour.setCyclic(true);
		wv_hour.setVisibleItems(5);
		wv_hour.setCurrentItem(hour);
		wv_hour.setVALUE_TEXT_COLOR(Color.parseColor("#000000"));
		wv_hour.setITEMS_TEXT_COLOR(Color.parseColor("#dddddd"));
		
		
		WheelView wv_mins = (WheelView)view.findViewById(ResourceIds.ViewIds.mins); 
		// Twelve items, 0 to 11, each standing for five minutes; the wheel starts at item 0
		// (":00") whatever the current minute is.
		wv_mins.setAdapter(new NumericWheelMinAdapter(0, 11, "%02d")); 
		wv_mins.setCyclic(true); 
		wv_mins.setVisibleItems(5);
		wv_mins.setCurrentItem(0);
		wv_mins.setVALUE_TEXT_COLOR(Color.parseColor("#000000"));
		wv_mins.setITEMS_TEXT_COLOR(Color.parseColor("#dddddd"));
		

		
		tx_year.setText("选择时间");
		
		ScreenParameterUtil spUtil = ScreenParameterUtil.getInstance(mContext);
		size = spUtil.dipsTopixs(size);
		itemHight = spUtil.dipsTopixs(itemHight);
	
		wv_day.ITEM_TEXT_SIZE = size;
		wv_hour.ITEM_TEXT_SIZE = size;
		wv_mins.ITEM_TEXT_SIZE = size;
		
		wv_day.VALUE_TEXT_SIZE = itemHight;
		wv_hour.VALUE_TEXT_SIZE = itemHight;
		wv_mins.VALUE_TEXT_SIZE = itemHight;


		
		// Calls notifiChangeYear only when the reverse flag and the sign of the index change
		// agree: true when moving backward to a lower index, false when moving forward to a higher
		// one. Any other combination does nothing.
		OnWheelChangedListener wDay = new OnWheelChangedListener() {
				@Override
				public void onChanged(WheelView wheel, int oldValue,
						int newValue,boolean reverse) {
					if(reverse){//往回滚的
						if(newValue - oldValue < 0){
							weekAdapter.notifiChangeYear(true);
						}
					}else//往后滚的
					{
						if(newValue - oldValue > 0){
							weekAdapter.notifiChangeYear(false);
						}
					}
				}
		};
		wv_day.addChangingListener(wDay);
		
		
		wv_hour.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue, boolean reverse) {
			}
		});
		
		wv_mins.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue, boolean reverse) {
			}
		});
		
		Button dialog_sure = (Button)view.findViewById(ResourceIds.ViewIds.btn_datetime_sure);
		dialog_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// "00" zero-pads to two digits: hour 9 with minute item 1 gives "09:05", appended
				// after the adapter's date and a space.
				DecimalFormat df = new DecimalFormat("00");
				String sss = weekAdapter.getDate()+" "+ 
						df.format(wv_hour.getCurrentItem())+":" + df.format(wv_mins.getCurrentItem()*5); 
				mDateTimeCallback.setDateTime(sss);
				mDialog.dismiss();
			}
		});
		
		mDialog.setContentView(view);
		// Makes the dialog as wide as the screen by changing the window's layout attributes.
		mDialog.getWindow().getAttributes().width = ScreenParameterUtil
				.getInstance(mContext).getScreenWidth();
	}

	public void show() {
		mDialog.show();
		
		// The delay lets the dialog be shown first; the empty Message only triggers handleMessage.
		handler.sendMessageDelayed(new Message(), 200);
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	public interface DateTimeCallback {
		public void setDateTime(String dateTime);
	}

}

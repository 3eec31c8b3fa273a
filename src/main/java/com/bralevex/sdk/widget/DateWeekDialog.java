/*
 * Builds a picker dialog with a cyclic day wheel, an hour wheel and a minute wheel, and reports
 * the chosen value as one string. The constructor runs init once. init inflates the layout, fills
 * the wheels from the current calendar and wires the buttons. show displays the dialog and, 200 ms
 * later, the handler calls justify on the day wheel. Scrolling the day wheel notifies the shared
 * weekAdapter. The confirm button joins weekAdapter.getDate() with the hour and minute and passes
 * the result to the callback set through setmDateWeekCallback.
 */
package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateWeekDialog {

	private static int START_YEAR = 1990;
	
	private static int END_YEAR = 2100;
	
	private Context mContext;
		
	WheelView wv_day;
	
	private int year;
	private int month;
		
	/**
	 * Ignores the message content: any message sent here realigns the day wheel, and show is its
	 * only sender in this class.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			wv_day.justify();
		}
	};
	
	Dialog mDialog;
	
	 NumericWheelWeekAdapter weekAdapter;
	
	//日期回调接口
	DateWeekCallback mDateWeekCallback;
		
	public DateWeekDialog(Context context) {
		
		this.mContext = context;	
		
		init();

	}
	
	private void init() {
		
		Calendar c = Calendar.getInstance();
		
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		// DAY_OF_YEAR is one-based, so day-1 below is the zero-based wheel index; on 1 February
		// day is 32 and the wheel starts at item 31.
		int day = c.get(Calendar.DAY_OF_YEAR);
		c.get(Calendar.DATE);
		
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int miao = c.get(Calendar.MINUTE);
		
		
		String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
		
		String[] months_little = { "4", "6", "9", "11" };
		
		String[] weeks = new String[] { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };
		
		final List<String> list_big = Arrays.asList(months_big);
		final List<String> list_little = Arrays.asList(months_little);
								
		mDialog = new Dialog(mContext, ResourceIds.Style.dialog);
		
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dateweekView = inflater.inflate(ResourceIds.LayoutRes.dialog_dateweek_layout,
				null);
		
		wv_day = (WheelView)dateweekView.findViewById(ResourceIds.ViewIds.year);
		wv_day.setCyclic(true);		
		
		weekAdapter = new NumericWheelWeekAdapter(day-1,year,1,365);
		
		wv_day.setAdapter(weekAdapter);
		wv_day.setCurrentItem(day-1);
		
		
		WheelView wv_hour = (WheelView)dateweekView.findViewById(ResourceIds.ViewIds.hour);
		wv_hour.setAdapter(new NumericWheelAdapter(0, 23));
		wv_hour.setCyclic(true);
		
		// The hour adapter starts at 0, so the current hour doubles as the item index, while the
		// minute wheel below always starts at 00.
		wv_hour.setCurrentItem(hour);
		
		WheelView wv_mins = (WheelView)dateweekView.findViewById(ResourceIds.ViewIds.mins);
		wv_mins.setAdapter(new NumericWheelAdapter(0, 59,"%02d"));
		wv_mins.setCyclic(true);
		wv_mins.setCurrentItem(0);
		
		// Both sizes are passed through ScreenParameterUtil.dipsTopixs before being assigned to
		// all three wheels.
		int itemTextSize = ScreenParameterUtil.getInstance(mContext).dipsTopixs(14);
		int valueTextSize = ScreenParameterUtil.getInstance(mContext).dipsTopixs(16);
		
		wv_day.ITEM_TEXT_SIZE = itemTextSize;
		wv_hour.ITEM_TEXT_SIZE = itemTextSize;
		wv_mins.ITEM_TEXT_SIZE = itemTextSize;
		
		wv_day.VALUE_TEXT_SIZE = valueTextSize;
		wv_hour.VALUE_TEXT_SIZE = valueTextSize;
		wv_mins.VALUE_TEXT_SIZE = valueTextSize;
		
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue,  boolean isScrolling) {
				
				// Only two cases notify the adapter: a scroll step that lowers the index calls
				// notifiChangeYear(true), and a settled change that raises it calls
				// notifiChangeYear(false). Any other change leaves the adapter as it is.
				if (isScrolling) {
					if (newValue - oldValue < 0) {
						weekAdapter.notifiChangeYear(true);
					}
				} else {
					if (newValue - oldValue > 0) {
						weekAdapter.notifiChangeYear(false);
					}
				}
			}
		};
		
		
		wv_day.addChangingListener(wheelListener);

		Button btn_sure = (Button) dateweekView.findViewById(ResourceIds.ViewIds.btn_datetime_sure);
		Button btn_cancel = (Button) dateweekView.findViewById(ResourceIds.ViewIds.btn_datetime_cancel);
		
		btn_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
								
				// The "00" pattern pads both fields to two digits, so hour 9 and minute 5 give a
				// result ending in "09:05".
				DecimalFormat df = new DecimalFormat("00");
				
				String res = new StringBuilder().append(weekAdapter.getDate()).append(" ")
						.append(df.format(wv_hour.getCurrentItem()))
						.append(":").append(df.format(wv_mins.getCurrentItem()))
						.toString();
				
				// mDateWeekCallback is called without a null check, so setmDateWeekCallback has to
				// be called before the user can confirm.
				mDateWeekCallback.setDateWeek(res);
				
				mDialog.dismiss();
			}
		});

		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();

			}
		});
		
		mDialog.setContentView(dateweekView);
	}
		
	
	/**
	 * 显示对话框
	 */
	public void show(){
		mDialog.show();
		
		//延迟后校正滚轮位置
		handler.sendMessageDelayed(new Message(), 200);
	}
	
	/**
	 * 对话框退出
	 */
	public void dismiss(){
		mDialog.dismiss();
	}
	
	public void setmDateWeekCallback(DateWeekCallback mDateWeekCallback) {
		this.mDateWeekCallback = mDateWeekCallback;
	}
	
	/**
	 * 日期回调接口
	 *
	 */
	public interface DateWeekCallback{		
		void setDateWeek(String date);		
	}
	
}

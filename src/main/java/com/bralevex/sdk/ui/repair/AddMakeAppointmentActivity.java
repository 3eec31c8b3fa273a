/*
 * An appointment screen that shows a date, initially today, formatted as year-MM-dd in dateText.
 * It also wires close, date, history and submit listeners. The year, month and day fields hold the
 * chosen date, with month counted from 0 as in Calendar. They are updated from a "date" extra
 * returned for request code 1 with result code 1.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.logical.appointment.SettingsSaveHelper;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.Calendar;

/**
 * @ClassName: AddMakeAppointmentActivity
 * @Description: 预约详细页面
 */
public class AddMakeAppointmentActivity extends FragmentBaseActivity {

	private ImageButton topLeftButton; // 返回按钮
	private Button topRightButton;
	private TextView titleText;

	TextView dateText;
	private Button confirmButton;// 确认
	private Button confirmHistoryButton;// 历史预约
	Intent intent;
	private RelativeLayout dateLayout;
	// 日期
	private int year;
	private int month;
	private int day;

	// 处理类
	SettingsSaveHelper appointmentLogic;

	String carNumber = "";

	// 数据
	Handler handler = new AppointmentResultHandler(this);

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(ResourceIds.LayoutRes.deparment_add_make);
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);

		topLeftButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		topRightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);

		dateText = (TextView) findViewById(ResourceIds.ViewIds.tv_query_car_date);
		confirmButton = (Button) findViewById(ResourceIds.ViewIds.confirm_btn);// 确认
		confirmHistoryButton = (Button) findViewById(ResourceIds.ViewIds.confirm_history_btn);// 历史预约
		dateLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.buy_ticket_date_llyout);
		intent = getIntent();
		// 设置标题
		titleText.setText("预约");

		// 获取日期
		setTodayDate();

		// Reads the text just written by setTodayDate, so at this point it holds the formatted
		// date string.
		carNumber = dateText.getText().toString();
		// 绑定监听
		bindListeners();
	}

	public void setTodayDate()

	{
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		showDate(dateText);

	}

	private void showDate(TextView tv) {
		// Months and days below 10 get a leading zero. For example, mMonth 3 and day 5 become "03"
		// and "05".
		int mMonth = month + 1;
		String m = "";
		String d = "";
		m = mMonth + "";
		d = day + "";
		if (mMonth < 10)
			m = "0" + mMonth;
		if (day < 10)
			d = "0" + day;

		tv.setText(year + "-" + m + "-" + d + "");
	}

	/**
	 * 为按钮绑定事件监听器
	 */
	private void bindListeners() {
		// 关闭监听
		topLeftButton.setOnClickListener(new AppointmentCloseListener(this));
		// 日期时间选择监听
		dateLayout.setOnClickListener(new AddAppointmentNoOpListener(this));
		// 查看历史预约
		confirmHistoryButton
				.setOnClickListener(new OpenHistoryAppointmentListener(this));
		// 确认预约
		confirmButton.setOnClickListener(new SubmitAppointmentListener(this));

	}

	/**
	 *  返回的日期
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			switch (resultCode) {
			case 1:
				// Only request code 1 with result code 1 reaches here. data must not be null, and
				// "date" must split on "-" into at least three integers, or the parse throws.
				String date = data.getStringExtra("date");// 日期
				year = Integer.parseInt(date.split("-")[0]);
				// The second part is a 1-based month, so 1 is subtracted to get back to the
				// Calendar-style field.
				month = Integer.parseInt(date.split("-")[1]) - 1;
				day = Integer.parseInt(date.split("-")[2]);
				showDate(dateText);
				break;
			}
			break;
		}
	}
}

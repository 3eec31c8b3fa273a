/*
 * Shows a centered toast of long duration whose custom view carries a title and a content text,
 * with the box sized from the screen dimensions.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.ScreenParameterUtil;

/**
 * One shared instance. The application context and view from the first makeText are reused for every later
 * call.
 */
public class MyToast {
	private static MyToast myToast;
	private static Context mContext;
	private static View v;
	private static String title2, content2;
	private ScreenParameterUtil mScreenParameterUtil;
	private static LinearLayout layout;
	private static TextView tv_content,tv_title;

	public MyToast(Context context) {
		mScreenParameterUtil = ScreenParameterUtil
				.getInstance(context);

		mContext = context.getApplicationContext();
		v = (LinearLayout) LayoutInflater
				.from(MyApplication.getInstance()
						.getApplicationContext()).inflate(
						ResourceIds.LayoutRes.toast_layout, null);
		layout =  (LinearLayout) v.findViewById(ResourceIds.ViewIds.layout);  
		LinearLayout.LayoutParams params=(android.widget.LinearLayout.LayoutParams) layout.getLayoutParams();
		// A 1080 by 1920 screen gives 1080*470/720 = 705 by 1920*320/1280 = 480 pixels; the cast
		// needs this view's parent in the layout to be a LinearLayout.
		params.width=(mScreenParameterUtil.getScreenWidth()) * 470 / 720;
		params.height=(mScreenParameterUtil.getScreenHeight()) * 320 / 1280;
		tv_title = (TextView) v.findViewById(ResourceIds.ViewIds.tv_title);
		tv_content = (TextView) v.findViewById(ResourceIds.ViewIds.tv_content);
	}

	/**
	 * Title and content go into static fields, so whichever makeText ran last supplies the text
	 * for the next show.
	 */
	public static MyToast makeText(Context context, String _title,
			String _content, int duration) {
		if (myToast == null) {
			myToast = new MyToast(context);
		}
		title2 = _title;
		content2 = _content;
		return myToast;
	}

	public void show() {
		LogX.d("title2",title2);
		tv_title.setText(title2);
		tv_content.setText(content2);

		// A new Toast is made on each call, but every one reuses the single inflated view v.
		Toast toast = new Toast(mContext);
		toast.setGravity(Gravity.CENTER,0,0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(v);
		toast.show();
	}
}

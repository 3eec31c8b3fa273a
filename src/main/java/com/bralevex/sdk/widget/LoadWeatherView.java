package com.bralevex.sdk.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in the city weather screen while no city is managed, asking for one.
 */
public class LoadWeatherView extends LinearLayout {

	public LoadWeatherView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		TextView text = new TextView(context);
		text.setText("暂无城市，请点击右上角添加城市");
		text.setTextColor(0xff333333);
		addView(text);
	}
}

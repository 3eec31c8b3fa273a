/*
 * Opens the day detail screen for weekWeather entry 2, paired with the day-after date, week and
 * lunar text, so the list must hold at least three entries. The date extra is laid out as the
 * date, a tab and a space, the weekday, then the lunar date on a second line.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

class DayTwoDetailClickListener implements View.OnClickListener {
	final WeatherItemView fragment;

	DayTwoDetailClickListener(WeatherItemView weatherItemView) {
		this.fragment = weatherItemView;
	}

	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, WeatherCityDateActivity.class);
		intent.putExtra("cityName", fragment.cityName);
		intent.putExtra("postDate", fragment.weekWeather.get(2).getPostdate() + "发布");
		intent.putExtra("date", fragment.dayAfterDate + "\t" + " " + fragment.dayAfterWeek + "\n" + fragment.dayAfterLunar);
		intent.putExtra("wind", "白天:" + fragment.weekWeather.get(2).getFe() + fragment.weekWeather.get(2).getFg() + "\n" + "晚上:" + fragment.weekWeather.get(2).getFf() + fragment.weekWeather.get(2).getFh());
		intent.putExtra("weather", fragment.weekWeather.get(2).getFa());
		intent.putExtra("temp", fragment.weekWeather.get(2).getTemp());
		intent.putExtra("img", fragment.weekWeather.get(2).getDay_img());
		intent.putExtra("faa", fragment.weekWeather.get(2).getFaa());
		fragment.context.startActivity(intent);
	}
}

/*
 * Opens the day detail screen for weekWeather entry 1, paired with the tomorrow date, week and
 * lunar fields, so the list must hold at least two entries. The wind extra puts the day values
 * from getFe and getFg on one line and the night values from getFf and getFh on the next.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

class DayOneDetailClickListener implements View.OnClickListener {
	final WeatherItemView fragment;

	DayOneDetailClickListener(WeatherItemView weatherItemView) {
		this.fragment = weatherItemView;
	}

	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, WeatherCityDateActivity.class);
		intent.putExtra("cityName", fragment.cityName);
		intent.putExtra("postDate", fragment.weekWeather.get(1).getPostdate() + "发布");
		intent.putExtra("date", fragment.tomorrowDate + "\t" + " " + fragment.tomorrowWeek + "\n" + fragment.tomorrowLunar);
		intent.putExtra("wind", "白天:" + fragment.weekWeather.get(1).getFe() + fragment.weekWeather.get(1).getFg() + "\n" + "晚上:" + fragment.weekWeather.get(1).getFf() + fragment.weekWeather.get(1).getFh());
		intent.putExtra("weather", fragment.weekWeather.get(1).getFa());
		intent.putExtra("temp", fragment.weekWeather.get(1).getTemp());
		intent.putExtra("img", fragment.weekWeather.get(1).getDay_img());
		intent.putExtra("faa", fragment.weekWeather.get(1).getFaa());
		fragment.context.startActivity(intent);
	}
}

/*
 * When the city pager settles on a page, shows that city's name, loads its weather and moves the
 * page indicator. The name and code come from pagerCityModels, while the indicator count comes
 * from cityModels.
 */
package com.bralevex.sdk.ui.weather;

import android.support.v4.view.ViewPager;

class CityPageChangeListener implements ViewPager.OnPageChangeListener {
	final WeatherCityActivity cityActivity;

	CityPageChangeListener(WeatherCityActivity weatherCityActivity) {
		this.cityActivity = weatherCityActivity;
	}

	public void onPageSelected(int position) {
		this.cityActivity.cityNameText.setText(this.cityActivity.pagerCityModels.get(position).getWEATHER_CITYNAME());
		String cityCode = this.cityActivity.pagerCityModels.get(position).getWEATHER_CITYCODE();
		this.cityActivity.loadWeatherInfo(cityCode);
		this.cityActivity.updateIndicator(this.cityActivity.cityModels.size(), position);
	}

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
}

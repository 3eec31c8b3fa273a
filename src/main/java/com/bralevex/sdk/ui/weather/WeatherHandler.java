/*
 * Applies results from the background city and weather tasks to a WeatherView, on the thread that
 * owns this Handler. Message 0 carries a NoticeInfo for the located city, and the handler updates
 * the view's city fields and label. It then either draws today's cached WeatherInfo, starting a
 * refresh task once that record is older than the configured interval, or starts a first network
 * load. Message 1 reports a failed load and shows the failure text only when no record exists for
 * today, so cached weather stays visible.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.NoticeInfo;
import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.common.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class WeatherHandler extends Handler {
	/**
	 * Every widget and field touched below belongs to this view; the handler keeps no state of its
	 * own.
	 */
	final WeatherView weatherView;
	
	WeatherHandler(WeatherView weatherView){
		this.weatherView = weatherView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		//更新城市信息及天气信息
		switch (msg.what){
			case 0:
				// The NoticeInfo content is used as the city name and its extra as the city code,
				// which keys the database lookup below.
				NoticeInfo cityInfo = (NoticeInfo) msg.obj;
				//根据城市加载天气
				weatherView.cityName = cityInfo.getContent();
				weatherView.cityCode = cityInfo.getExtra();
				weatherView.siteText.setText(cityInfo.getContent());
				weatherView.siteText.setVisibility(View.VISIBLE);
				// Records are keyed by city code plus today's date in yyyy-MM-dd form, so a record
				// from an earlier day counts as missing.
				WeatherInfo weatherInfo = weatherView.weatherDbManager.getWeatherInfo(weatherView.cityCode, weatherView.dateFormat.format(new Date()));
				if(null != weatherInfo){
					weatherView.loadingLayout.setVisibility(View.GONE);
					weatherView.loadProgress.setVisibility(View.GONE);
					weatherView.loadText.setVisibility(View.GONE);
					
					weatherView.weatherImage.setVisibility(View.VISIBLE);
					weatherView.weatherText.setVisibility(View.VISIBLE);
					weatherView.temperatureText.setVisibility(View.VISIBLE);
					weatherView.weatherState = 2;
					
					weatherView.loadingLayout.setVisibility(View.GONE);
					weatherView.weatherLayout.setVisibility(View.VISIBLE);
					
					// Fi must hold two HH:mm times separated by '|', sunrise first; with fewer
					// parts, weatherTimes[1] throws.
					String[] weatherTimes = weatherInfo.getFi().split("\\|");
					String sunriseTime = weatherTimes[0];
					String sunsetTime = weatherTimes[1];
					try {
						Date sunrise = weatherView.timeFormat.parse(sunriseTime);
						Date sunSet = weatherView.timeFormat.parse(sunsetTime);
						
						// Formatting now to HH:mm and parsing it back puts the current time on the
						// same base day as the parsed sunrise and sunset, so only time of day is
						// compared. With Fi "05:30|19:10", 12:00 takes the day branch, while 05:30
						// or earlier and 19:10 or later take the night branch.
						Date currentTime = weatherView.timeFormat.parse(weatherView.timeFormat.format(new Date()));
						
						if(currentTime.getTime() > sunrise.getTime() && currentTime.getTime() < sunSet.getTime()){
							weatherView.weatherImage.setBackgroundDrawable(weatherView.getResources().getDrawable(weatherInfo.getDay_img()));
							weatherView.weatherText.setText(weatherInfo.getFa());
							weatherView.temperatureText.setText(weatherInfo.getTemp());
						} else{
							weatherView.weatherImage.setBackgroundDrawable(weatherView.getResources().getDrawable(weatherInfo.getNight_img()));
							weatherView.weatherText.setText(weatherInfo.getFb());
							weatherView.temperatureText.setText(weatherInfo.getFd() + "℃");
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
					
					String postdatetime = weatherInfo.getPostdatetime();
					try {
						Date postdateTime = weatherView.dateTimeFormat.parse(postdatetime);
						// Date.getTime() is in milliseconds, so the integer from the
						// update_weather_interval string is treated as milliseconds; a refresh
						// uses type 2, which stays silent when offline.
						if(new Date().getTime() > postdateTime.getTime() + StringUtils.toInt(MyApplication.getInstance().getString(ResourceIds.StringIds.update_weather_interval))){
							//更新天气信息
							weatherView.new LoadWeatherTask(2).execute();
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} else{
					//通过网络获取天气信息
					weatherView.new LoadWeatherTask(1).execute();
				}
				break;
			case 1:
				//加载天气失败
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				WeatherInfo todayInfo = weatherView.weatherDbManager.getWeatherInfo(weatherView.cityCode, dateFormat.format(new Date()));
				// The failure text shows only while today's record is still missing; the progress
				// bar is hidden but the loading layout stays visible.
				if(null == todayInfo){
					weatherView.loadingLayout.setVisibility(View.VISIBLE);
					weatherView.loadProgress.setVisibility(View.GONE);
					weatherView.loadText.setText("天气加载失败！");
					weatherView.weatherLayout.setVisibility(View.GONE);
				}
				break;
		}
	}
}

package com.bralevex.sdk.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bralevex.sdk.bean.WeatherInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherDbManagerTest {

	private static WeatherInfo day(String date, String temp, int dayImage) {
		WeatherInfo info = new WeatherInfo();
		info.setC1("101190101");
		info.setDate(date);
		info.setTemp(temp);
		info.setDay_img(dayImage);
		return info;
	}

	@Test
	public void newForecastReplacesTheCitysDaysAndIsReadFromToday() {
		WeatherDbManager manager = new WeatherDbManager(RuntimeEnvironment.getApplication());
		manager.saveCityInfo("101190101");
		manager.saveWeatherInfo(day("2024-05-01", "1~9℃", 7));
		manager.saveWeatherInfo(day("2024-05-02", "2~9℃", 7));

		manager.saveCityInfo("101190101");
		manager.saveWeatherInfo(day("2024-05-03", "5~12℃", 8));
		manager.saveWeatherInfo(day("2024-05-02", "3~11℃", 9));

		assertNull(manager.getWeatherInfo("101190101", "2024-05-01"));
		WeatherInfo today = manager.getWeatherInfo("101190101", "2024-05-02");
		assertEquals("3~11℃", today.getTemp());
		assertEquals(9, today.getDay_img());
		List<WeatherInfo> week = manager.getWeekForecast("101190101", "2024-05-02");
		assertEquals(2, week.size());
		assertEquals("5~12℃", week.get(1).getTemp());
	}
}

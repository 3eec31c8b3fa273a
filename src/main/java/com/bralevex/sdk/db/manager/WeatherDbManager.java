package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.SyStorageDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the daily forecasts in table_weather_city_infos, one row a city (c1) and day (date,
 * yyyy-MM-dd).
 */
public class WeatherDbManager {
	private SyStorageDBHelper dbHelper;

	public WeatherDbManager(Context context) {
		this.dbHelper = AppConfig.getInstance_2().getDBHelper(); // 将数据库连接交给manager对象管理
	}

	/** Starts a new forecast of the city: the days saved next replace the ones stored. */
	public void saveCityInfo(String cityCode) {
		deleteWeatherInfo(cityCode);
	}

	public void saveWeatherInfo(WeatherInfo info) {
		ContentValues values = new ContentValues();
		values.put("c1", info.getC1());
		values.put("c2", info.getC2());
		values.put("c3", info.getC3());
		values.put("c4", info.getC4());
		values.put("c5", info.getC5());
		values.put("c6", info.getC6());
		values.put("c7", info.getC7());
		values.put("c8", info.getC8());
		values.put("c9", info.getC9());
		values.put("c10", info.getC10());
		values.put("c11", info.getC11());
		values.put("c12", info.getC12());
		values.put("c13", info.getC13());
		values.put("c14", info.getC14());
		values.put("c15", info.getC15());
		values.put("c16", info.getC16());
		values.put("postdate", info.getPostdate());
		values.put("date", info.getDate());
		values.put("week", info.getWeek());
		values.put("f0", info.getF0());
		values.put("fa", info.getFa());
		values.put("fb", info.getFb());
		values.put("fc", info.getFc());
		values.put("fd", info.getFd());
		values.put("fe", info.getFe());
		values.put("ff", info.getFf());
		values.put("fg", info.getFg());
		values.put("fh", info.getFh());
		values.put("fi", info.getFi());
		values.put("postdatetime", info.getPostdatetime());
		values.put("temp", info.getTemp());
		values.put("day_img", info.getDay_img());
		values.put("night_img", info.getNight_img());
		values.put("faa", info.getFaa());
		values.put("fbb", info.getFbb());
		dbHelper.doInsert("table_weather_city_infos", values);
	}

	/** The city's forecast for the day, or null when none is stored. */
	public WeatherInfo getWeatherInfo(String cityCode, String date) {
		WeatherInfo info = null;
		Cursor cursor = null;
		try {
			cursor = dbHelper.getReadableDatabase().rawQuery("select * from table_weather_city_infos where c1 = ? and date = ?", new String[] {cityCode, date});
			while (cursor.moveToNext()) {
				info = toWeatherInfo(cursor);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	/** The city's forecasts from the given day on, earliest first. */
	public List<WeatherInfo> getWeekForecast(String cityCode, String date) {
		List<WeatherInfo> infos = new ArrayList<WeatherInfo>();
		Cursor cursor = null;
		try {
			cursor = dbHelper.getReadableDatabase().rawQuery("select * from table_weather_city_infos where c1 = ? and date >= ? order by date", new String[] {cityCode, date});
			while (cursor.moveToNext()) {
				infos.add(toWeatherInfo(cursor));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return infos;
	}

	public List<WeatherInfo> getWeekWeather(String cityCode, String date) {
		return getWeekForecast(cityCode, date);
	}

	public void deleteWeatherInfo(String cityCode) {
		dbHelper.getWritableDatabase().delete("table_weather_city_infos", "c1 = ?", new String[] {cityCode});
	}

	private WeatherInfo toWeatherInfo(Cursor cursor) {
		WeatherInfo info = new WeatherInfo();
		info.setC1(cursor.getString(cursor.getColumnIndex("c1")));
		info.setC2(cursor.getString(cursor.getColumnIndex("c2")));
		info.setC3(cursor.getString(cursor.getColumnIndex("c3")));
		info.setC4(cursor.getString(cursor.getColumnIndex("c4")));
		info.setC5(cursor.getString(cursor.getColumnIndex("c5")));
		info.setC6(cursor.getString(cursor.getColumnIndex("c6")));
		info.setC7(cursor.getString(cursor.getColumnIndex("c7")));
		info.setC8(cursor.getString(cursor.getColumnIndex("c8")));
		info.setC9(cursor.getString(cursor.getColumnIndex("c9")));
		info.setC10(cursor.getString(cursor.getColumnIndex("c10")));
		info.setC11(cursor.getString(cursor.getColumnIndex("c11")));
		info.setC12(cursor.getString(cursor.getColumnIndex("c12")));
		info.setC13(cursor.getString(cursor.getColumnIndex("c13")));
		info.setC14(cursor.getString(cursor.getColumnIndex("c14")));
		info.setC15(cursor.getString(cursor.getColumnIndex("c15")));
		info.setC16(cursor.getString(cursor.getColumnIndex("c16")));
		info.setPostdate(cursor.getString(cursor.getColumnIndex("postdate")));
		info.setDate(cursor.getString(cursor.getColumnIndex("date")));
		info.setWeek(cursor.getString(cursor.getColumnIndex("week")));
		info.setF0(cursor.getString(cursor.getColumnIndex("f0")));
		info.setFa(cursor.getString(cursor.getColumnIndex("fa")));
		info.setFb(cursor.getString(cursor.getColumnIndex("fb")));
		info.setFc(cursor.getString(cursor.getColumnIndex("fc")));
		info.setFd(cursor.getString(cursor.getColumnIndex("fd")));
		info.setFe(cursor.getString(cursor.getColumnIndex("fe")));
		info.setFf(cursor.getString(cursor.getColumnIndex("ff")));
		info.setFg(cursor.getString(cursor.getColumnIndex("fg")));
		info.setFh(cursor.getString(cursor.getColumnIndex("fh")));
		info.setFi(cursor.getString(cursor.getColumnIndex("fi")));
		info.setPostdatetime(cursor.getString(cursor.getColumnIndex("postdatetime")));
		info.setTemp(cursor.getString(cursor.getColumnIndex("temp")));
		info.setDay_img(cursor.getInt(cursor.getColumnIndex("day_img")));
		info.setNight_img(cursor.getInt(cursor.getColumnIndex("night_img")));
		info.setFaa(cursor.getString(cursor.getColumnIndex("faa")));
		info.setFbb(cursor.getString(cursor.getColumnIndex("fbb")));
		return info;
	}
}

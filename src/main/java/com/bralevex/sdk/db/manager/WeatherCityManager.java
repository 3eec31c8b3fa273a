/*
 * Manages four weather tables through the shared helper: table_weather_city,
 * table_weather_city_manage (which has a location flag), table_weather_hot_city, and
 * table_weather_city_tile_forecast (cached live weather keyed by city id and post date). Rows from
 * the three city tables are all mapped by toWeatherCity from columns 1 to 6, and forecast rows by
 * toForecast from columns 1 to 9, so each reader depends on its table's column order. SQL is built
 * by joining arguments inside single quotes. Readers swallow failures and return an empty list,
 * false, an empty code, a blank model or null.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.mode.persistent.CityWeatherLiveModel;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.welvovik.db.SySQLiteHelper;

import java.util.ArrayList;
import java.util.List;

public class WeatherCityManager {

	/**
	 * The no-argument constructor leaves this public field null, so it must be set before any
	 * method that uses the helper is called.
	 */
	public SySQLiteHelper dbHelper;
	
	public WeatherCityManager(Context context) {
		this.dbHelper = AppConfig.getInstance_2().getDBHelper(); // 将数据库连接交给manager对象管理
	}

	public WeatherCityManager() {
	}

	public List<WeatherCityModel> searchCities(String search) {

		List<WeatherCityModel> weathercitys = new ArrayList<WeatherCityModel>();
		Cursor cursor = null;
		try {
			// The pattern is '%' followed by search with no trailing wildcard, so it matches names
			// that end with search; for example, "ville" matches Greenville but not Villeneuve,
			// and an empty search matches every row.
			cursor = dbHelper.doQuery("select * from table_weather_city where weather_cityname like " + "'%" +search+ "'");
			while (cursor.moveToNext()) {
				weathercitys.add(toWeatherCity(cursor));
			}
			cursor.close();
		} catch(Exception e) {
		}
		return weathercitys;
	}

	public void saveCity(WeatherCityModel weathercity, SQLiteDatabase db) {

		ContentValues values = new ContentValues();
		values.put("weather_citycode", weathercity.getWEATHER_CITYCODE());
		values.put("weather_cityname", weathercity.getWEATHER_CITYNAME());
		values.put("weather_citypy", weathercity.getWEATHER_CITYPY());
		values.put("weather_cityqpy", weathercity.getWEATHER_CITYQPY());
		// Writes through the caller's db, so the insert joins any transaction the caller holds.
		db.insert("table_weather_city", null, values);
	}
	public List<WeatherCityModel> getCities() {

		List<WeatherCityModel> weathercitys = new ArrayList<WeatherCityModel>();
		Cursor cursor = null;
		try {
			cursor = dbHelper.doQuery("select * from table_weather_city order by weather_cityqpy asc");
			while (cursor.moveToNext()) {
				weathercitys.add(toWeatherCity(cursor));
			}
			cursor.close();
		} catch(Exception e) {
		}
		return weathercitys;
	}

	public WeatherCityModel getCity(String weather_citycode) {

		// Starts from an empty model, so an unknown code returns a blank WeatherCityModel rather
		// than null; with duplicate codes the last row wins.
		WeatherCityModel weathercitys = new WeatherCityModel();

		Cursor cursor = null;
		try {
			cursor = dbHelper.doQuery("select * from table_weather_city where weather_citycode = '"+weather_citycode+"'");
			while (cursor.moveToNext()) {
				weathercitys=toWeatherCity(cursor);
			}
			cursor.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return weathercitys;
	}

	public boolean isCityManaged(String weather_citycode) {
		Cursor cursor = null;
		try {
			cursor = dbHelper.doQuery("select * from table_weather_city_manage where weather_citycode= '"+weather_citycode+"'");
			boolean exists = false;
			// The loop stops at the first row, so exists just records whether any row matched.
			while (cursor.moveToNext()) {

				exists = true;
				break;
			}
			cursor.close();
			return exists;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	public String getLocationCityCode() {
		String locationcitycode = "";
		Cursor cursor = null;
		try {
			// Returns the code of the last row flagged weather_is_location = 1, or an empty string
			// if there is none.
			cursor = dbHelper.doQuery("select * from table_weather_city_manage where weather_is_location= 1");
			while (cursor.moveToNext()) {

				locationcitycode =toWeatherCity(cursor).getWEATHER_CITYCODE();
			}
			cursor.close();
			return locationcitycode;
		} catch(Exception e) {

		}
		return locationcitycode;
	}

	public void saveManagedCity(WeatherCityModel weathercity) {
		ContentValues values = new ContentValues();
		values.put("weather_citycode", weathercity.getWEATHER_CITYCODE());
		values.put("weather_cityname", weathercity.getWEATHER_CITYNAME());
		values.put("weather_citypy", weathercity.getWEATHER_CITYPY());
		values.put("weather_cityqpy", weathercity.getWEATHER_CITYQPY());
		values.put("weather_is_location", weathercity.getWEATHER_IS_LOCATION());
		// Inserts without checking for an existing row; isCityManaged is the separate check.
		dbHelper.doInsert("table_weather_city_manage", values);
	}
	public void updateCitySelect(String citycode, String isselect) {
		// Updates the flag in the full city list; updateHotCitySelect does the same for
		// table_weather_hot_city.
		String sql = "update table_weather_city set weather_is_select = '"+isselect+"'"+" where weather_citycode= '"+citycode+"'";
		dbHelper.executeSQL(sql);
	}

	public List<WeatherCityModel> getManagedCities() {
		List<WeatherCityModel> weathercitys = new ArrayList<WeatherCityModel>();
		Cursor cursor = null;
		try {
			cursor = dbHelper.doQuery("select * from table_weather_city_manage");
			while (cursor.moveToNext()) {
				weathercitys.add(toWeatherCity(cursor));
			}
			cursor.close();
		} catch(Exception e) {
		}
		return weathercitys;
	}

	public void deleteManagedCity(String weather_citycode) {
		String deletesql= "delete from table_weather_city_manage where weather_citycode = '"+weather_citycode+"'";
		dbHelper.executeSQL(deletesql);

	}

	public void saveHotCity(WeatherCityModel weathercity) {
		ContentValues values = new ContentValues();
		values.put("weather_citycode", weathercity.getWEATHER_CITYCODE());
		values.put("weather_cityname", weathercity.getWEATHER_CITYNAME());
		values.put("weather_citypy", weathercity.getWEATHER_CITYPY());
		values.put("weather_cityqpy", weathercity.getWEATHER_CITYQPY());
		values.put("weather_is_select", weathercity.getWEATHER_IS_SELECT());
		dbHelper.doInsert("table_weather_hot_city", values);
	}
	/**
	 * The parameter is named SQLiteDatabase, so inside this method that name refers to the
	 * argument, not the type.
	 */
	public void saveHotCity(WeatherCityModel weathercity, SQLiteDatabase SQLiteDatabase) {
		ContentValues values = new ContentValues();
		values.put("weather_citycode", weathercity.getWEATHER_CITYCODE());
		values.put("weather_cityname", weathercity.getWEATHER_CITYNAME());
		values.put("weather_citypy", weathercity.getWEATHER_CITYPY());
		values.put("weather_cityqpy", weathercity.getWEATHER_CITYQPY());
		values.put("weather_is_select", weathercity.getWEATHER_IS_SELECT());
		SQLiteDatabase.insert("table_weather_hot_city", null, values);

	}

	public List<WeatherCityModel> getHotCities() {
		List<WeatherCityModel> weathercitys = new ArrayList<WeatherCityModel>();
		Cursor cursor = null;
		try{
			cursor = dbHelper.doQuery("select * from table_weather_hot_city");
			while (cursor.moveToNext()) {
				weathercitys.add(toWeatherCity(cursor));
			}
			cursor.close();
		} catch(Exception e) {
		}
		return weathercitys;
	}

	public void updateHotCitySelect(String citycode, String isselect) {
		String updateSql = "update table_weather_hot_city set weather_is_select = '"+isselect+"'"+" where weather_citycode= '"+citycode+"'";
		dbHelper.executeSQL(updateSql);

	}

	/**
	 * 记录获取到的远程实时天气信息到数据库
	 * **/
	public void saveForecast(CityWeatherLiveModel cityWeatherLiveModel) {
		ContentValues values = new ContentValues();
		values.put("weather_cityid", cityWeatherLiveModel.getmCityID());
		values.put("weather_city", cityWeatherLiveModel.getmCityName());
		values.put("weather_temp", cityWeatherLiveModel.getmTemp());
		values.put("weather_post_date", cityWeatherLiveModel.getmPostDate());
		values.put("weather_date", cityWeatherLiveModel.getmCurrentDate());
		values.put("weather_wd", cityWeatherLiveModel.getmWindDirection());
		values.put("weather_ws", cityWeatherLiveModel.getmWindPower());
		values.put("weather_sd", cityWeatherLiveModel.getmHumidity());
		// Both post-date getters are stored: getmPostDate goes into weather_post_date and
		// getmPostDate2 into postdate, and getForecast matches on postdate. Every call adds a new
		// row, so older rows for the same city remain until deleteForecast runs.
		values.put("postdate", cityWeatherLiveModel.getmPostDate2());


		dbHelper.doInsert("table_weather_city_tile_forecast", values);
	}

	/**
	 * 是否存在缓存
	 * **/
	public boolean hasForecast(String cityID) {
		Cursor cursor = null;
		try{
			cursor = dbHelper.doQuery("select * from table_weather_city_tile_forecast where weather_cityid= '"+cityID+"'");
			boolean exists = false;
			while (cursor.moveToNext()) {
				exists = true;
				break;
			}
			cursor.close();
			return exists;
		} catch(Exception e) {
		}
		return false;
	}
	/**
	 * 获取缓存
	 * **/
	public CityWeatherLiveModel getForecast(String cityID,String postDate) {
		CityWeatherLiveModel cityWeatherLiveModel = null;
		Cursor cursor = null;
		try {
			// Matches the city id together with the postdate column; it returns null when nothing
			// matches and the last row when several do.
			cursor = dbHelper.doQuery("select * from table_weather_city_tile_forecast where weather_cityid = '"+ cityID +"'"+" and "+"postdate = "+ "'" +postDate + "'");
			while (cursor.moveToNext()) {
				cityWeatherLiveModel = toForecast(cursor);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cityWeatherLiveModel;
	}

	/**
	 * 删除缓存
	 * **/
	public void deleteForecast(String cityID) {
		if (hasForecast(cityID)) {
			// Removes every cached row of the city, whatever its postdate.
			String deletesql= "delete from table_weather_city_tile_forecast where weather_cityid = '"+cityID+"'";
			dbHelper.executeSQL(deletesql);
		}
	}
	private CityWeatherLiveModel toForecast(Cursor cursor) {
		// Reads columns 1 to 9, passing column 2 before column 1; column 0 is not read.
		return new CityWeatherLiveModel(cursor.getString(2),
				cursor.getString(1),
				cursor.getString(3),
				cursor.getString(4),
				cursor.getString(5),
				cursor.getString(6),
				cursor.getString(7),
				cursor.getString(8),
				cursor.getString(9));
	}
	private WeatherCityModel toWeatherCity(Cursor cursor) {
		// Reads columns 1 to 6 and skips column 0. The same mapping serves all three city tables,
		// so each must keep this layout for the fields to line up.
		return new WeatherCityModel(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),  cursor.getString(5),  cursor.getString(6));
	}
}

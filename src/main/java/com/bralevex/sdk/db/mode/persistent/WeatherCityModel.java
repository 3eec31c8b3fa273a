package com.bralevex.sdk.db.mode.persistent;

/**
 * A row of table_weather_city, table_weather_city_manage or table_weather_hot_city.
 */
public class WeatherCityModel {
	private String WEATHER_CITYCODE;
	private String WEATHER_CITYNAME;
	private String WEATHER_CITYPY;
	private String WEATHER_CITYQPY;
	private String WEATHER_IS_SELECT;
	private String WEATHER_IS_LOCATION;

	public WeatherCityModel() {
	}

	public WeatherCityModel(String wEATHER_CITYCODE, String wEATHER_CITYNAME, String wEATHER_CITYPY,
			String wEATHER_CITYQPY, String wEATHER_IS_SELECT, String wEATHER_IS_LOCATION) {
		WEATHER_CITYCODE = wEATHER_CITYCODE;
		WEATHER_CITYNAME = wEATHER_CITYNAME;
		WEATHER_CITYPY = wEATHER_CITYPY;
		WEATHER_CITYQPY = wEATHER_CITYQPY;
		WEATHER_IS_SELECT = wEATHER_IS_SELECT;
		WEATHER_IS_LOCATION = wEATHER_IS_LOCATION;
	}

	public String getWEATHER_CITYCODE() {
		return WEATHER_CITYCODE;
	}

	public void setWEATHER_CITYCODE(String wEATHER_CITYCODE) {
		WEATHER_CITYCODE = wEATHER_CITYCODE;
	}

	public String getWEATHER_CITYNAME() {
		return WEATHER_CITYNAME;
	}

	public void setWEATHER_CITYNAME(String wEATHER_CITYNAME) {
		WEATHER_CITYNAME = wEATHER_CITYNAME;
	}

	public String getWEATHER_CITYPY() {
		return WEATHER_CITYPY;
	}

	public void setWEATHER_CITYPY(String wEATHER_CITYPY) {
		WEATHER_CITYPY = wEATHER_CITYPY;
	}

	public String getWEATHER_CITYQPY() {
		return WEATHER_CITYQPY;
	}

	public void setWEATHER_CITYQPY(String wEATHER_CITYQPY) {
		WEATHER_CITYQPY = wEATHER_CITYQPY;
	}

	public String getWEATHER_IS_SELECT() {
		return WEATHER_IS_SELECT;
	}

	public void setWEATHER_IS_SELECT(String wEATHER_IS_SELECT) {
		WEATHER_IS_SELECT = wEATHER_IS_SELECT;
	}

	public String getWEATHER_IS_LOCATION() {
		return WEATHER_IS_LOCATION;
	}

	public void setWEATHER_IS_LOCATION(String wEATHER_IS_LOCATION) {
		WEATHER_IS_LOCATION = wEATHER_IS_LOCATION;
	}
}

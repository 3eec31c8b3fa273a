package com.bralevex.sdk.db.mode.persistent;

/**
 * Live weather of one city, a row of table_weather_city_tile_forecast.
 */
public class CityWeatherLiveModel {
	private String mCityID;
	private String mCityName;
	private String mTemp;
	private String mPostDate;
	private String mCurrentDate;
	private String mWindDirection;
	private String mWindPower;
	private String mHumidity;
	private String mPostDate2;

	public CityWeatherLiveModel() {
	}

	/** Arguments in the order WeatherCityManager reads the columns: name before id. */
	public CityWeatherLiveModel(String cityName, String cityID, String temp, String postDate,
			String currentDate, String windDirection, String windPower, String humidity, String postDate2) {
		this.mCityName = cityName;
		this.mCityID = cityID;
		this.mTemp = temp;
		this.mPostDate = postDate;
		this.mCurrentDate = currentDate;
		this.mWindDirection = windDirection;
		this.mWindPower = windPower;
		this.mHumidity = humidity;
		this.mPostDate2 = postDate2;
	}

	public String getmCityID() {
		return mCityID;
	}

	public void setmCityID(String mCityID) {
		this.mCityID = mCityID;
	}

	public String getmCityName() {
		return mCityName;
	}

	public void setmCityName(String mCityName) {
		this.mCityName = mCityName;
	}

	public String getmTemp() {
		return mTemp;
	}

	public void setmTemp(String mTemp) {
		this.mTemp = mTemp;
	}

	public String getmPostDate() {
		return mPostDate;
	}

	public void setmPostDate(String mPostDate) {
		this.mPostDate = mPostDate;
	}

	public String getmCurrentDate() {
		return mCurrentDate;
	}

	public void setmCurrentDate(String mCurrentDate) {
		this.mCurrentDate = mCurrentDate;
	}

	public String getmWindDirection() {
		return mWindDirection;
	}

	public void setmWindDirection(String mWindDirection) {
		this.mWindDirection = mWindDirection;
	}

	public String getmWindPower() {
		return mWindPower;
	}

	public void setmWindPower(String mWindPower) {
		this.mWindPower = mWindPower;
	}

	public String getmHumidity() {
		return mHumidity;
	}

	public void setmHumidity(String mHumidity) {
		this.mHumidity = mHumidity;
	}

	public String getmPostDate2() {
		return mPostDate2;
	}

	public void setmPostDate2(String mPostDate2) {
		this.mPostDate2 = mPostDate2;
	}
}

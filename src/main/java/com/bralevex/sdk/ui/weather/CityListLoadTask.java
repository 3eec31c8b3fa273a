/*
 * Loads the full city list from WeatherCityManager into the select-city screen and builds an
 * AutoCompleteAdapter over it. Only then does it pass UI work to runOnUiThread through
 * CityListUiUpdateTask, which reads both fields this task sets.
 */
package com.bralevex.sdk.ui.weather;

import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.ui.weather.adapter.AutoCompleteAdapter;

class CityListLoadTask implements Runnable {
    final WeatherSelectCity selectCity;

    CityListLoadTask(WeatherSelectCity weatherSelectCity) {
        this.selectCity = weatherSelectCity;
    }

    public void run() {
        this.selectCity.cities = new WeatherCityManager(this.selectCity).getCities();
        this.selectCity.cityAdapter = new AutoCompleteAdapter<>(this.selectCity, android.R.layout.simple_dropdown_item_1line, this.selectCity.cities, this.selectCity);
        this.selectCity.runOnUiThread(new CityListUiUpdateTask(this));
    }
}

/*
 * Click handler that closes the city search screen by finishing the activity given at
 * construction.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class SelectCityCloseListener implements View.OnClickListener {
    final WeatherSelectCity selectCity;

    SelectCityCloseListener(WeatherSelectCity weatherSelectCity) {
        this.selectCity = weatherSelectCity;
    }

    public void onClick(View v) {
        this.selectCity.finish();
    }
}

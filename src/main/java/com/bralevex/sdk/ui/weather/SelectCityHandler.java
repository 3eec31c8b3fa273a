/*
 * Keeps a reference to the city search screen but overrides no message handling.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;

class SelectCityHandler extends Handler {
    final WeatherSelectCity selectCity;

    SelectCityHandler(WeatherSelectCity weatherSelectCity) {
        this.selectCity = weatherSelectCity;
    }
}

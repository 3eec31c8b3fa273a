/*
 * Enables the side index bar only while the search box is empty or holds only whitespace, and
 * disables it once real text is typed. The other two callbacks do nothing.
 */
package com.bralevex.sdk.ui.weather;

import android.text.Editable;
import android.text.TextWatcher;

class CitySearchTextWatcher implements TextWatcher {
    final WeatherSelectCity selectCity;

    CitySearchTextWatcher(WeatherSelectCity weatherSelectCity) {
        this.selectCity = weatherSelectCity;
    }

    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        if ("".equals(cs.toString().trim())) {
            this.selectCity.sideBar.setEnabled(true);
        } else {
            this.selectCity.sideBar.setEnabled(false);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
    }
}

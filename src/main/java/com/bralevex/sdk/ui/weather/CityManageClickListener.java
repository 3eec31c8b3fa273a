/*
 * Opens the city manager screen, first making sure the city shown in the WeatherView is in the
 * managed list. If it is missing, any stored location city is removed, and this city is saved as
 * the new location city and marked selected.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;

class CityManageClickListener implements View.OnClickListener {
    final WeatherView cityHolder;

    CityManageClickListener(WeatherView weatherView) {
        this.cityHolder = weatherView;
    }

    public void onClick(View v) {
        if (!this.cityHolder.cityDbManager.isCityManaged(this.cityHolder.cityCode)) {
            String cityCode = this.cityHolder.cityDbManager.getLocationCityCode();
            // An empty or missing location code skips the delete, so the first location city is
            // simply added.
            if (!StringUtils.isEmpty(cityCode)) {
                this.cityHolder.cityDbManager.deleteManagedCity(cityCode);
            }
            WeatherCityModel model = this.cityHolder.cityDbManager.getCity(this.cityHolder.cityCode);
            model.setWEATHER_IS_LOCATION("1");
            this.cityHolder.cityDbManager.saveManagedCity(model);
            this.cityHolder.cityDbManager.updateHotCitySelect(this.cityHolder.cityCode, "1");
            this.cityHolder.cityDbManager.updateCitySelect(this.cityHolder.cityCode, "1");
        }
        Intent intent = new Intent(this.cityHolder.context, WeatherCityManagerActivity.class);
        this.cityHolder.context.startActivity(intent);
    }
}

/*
 * Responds to a click on a city weather view by its weatherState: -1 is ignored, 0 shows a loading
 * alert, and 1 or 2 make the city the managed location city before opening the city weather
 * screen. State, city code, name, context and database manager are all read from the WeatherView
 * passed in, so that view must be filled before a click.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.ui.FragmentBaseActivity;

class CityItemClickListener implements View.OnClickListener {
    final WeatherView cityHolder;

    CityItemClickListener(WeatherView weatherView) {
        this.cityHolder = weatherView;
    }

    public void onClick(View v) {
        // Any value outside 0 to 2 also does nothing, since it falls through every branch below.
        if (this.cityHolder.weatherState == -1) {
            return;
        }
        WeatherCityModel model;
        // State 0 assumes the context is a FragmentBaseActivity, because it is cast to show the
        // alert.
        if (this.cityHolder.weatherState == 0) {
            ((FragmentBaseActivity) this.cityHolder.context).displayAlertMessage("正在加载天气！");
        } else if (this.cityHolder.weatherState == 1) {
            // Only an unmanaged city is written: the stored location city, if any, leaves the
            // managed list, and this city is saved as managed with the location flag and marked
            // selected in both the hot and full city tables.
            if (!this.cityHolder.cityDbManager.isCityManaged(this.cityHolder.cityCode)) {
                String cityCode = this.cityHolder.cityDbManager.getLocationCityCode();
                if (!StringUtils.isEmpty(cityCode)) {
                    this.cityHolder.cityDbManager.deleteManagedCity(cityCode);
                }
                model = this.cityHolder.cityDbManager.getCity(this.cityHolder.cityCode);
                model.setWEATHER_IS_LOCATION("1");
                this.cityHolder.cityDbManager.saveManagedCity(model);
                this.cityHolder.cityDbManager.updateHotCitySelect(this.cityHolder.cityCode, "1");
                this.cityHolder.cityDbManager.updateCitySelect(this.cityHolder.cityCode, "1");
            }

            // The code and name go to the city screen as the cityCode and cityName extras.
            Intent intent = new Intent(this.cityHolder.context, WeatherCityActivity.class);
            intent.putExtra("cityCode", this.cityHolder.cityCode);
            intent.putExtra("cityName", this.cityHolder.cityName);
            this.cityHolder.context.startActivity(intent);
        } else if (this.cityHolder.weatherState == 2) {
            if (!this.cityHolder.cityDbManager.isCityManaged(this.cityHolder.cityCode)) {
                String cityCode = this.cityHolder.cityDbManager.getLocationCityCode();
                if (!StringUtils.isEmpty(cityCode)) {
                    this.cityHolder.cityDbManager.deleteManagedCity(cityCode);
                }
                model = this.cityHolder.cityDbManager.getCity(this.cityHolder.cityCode);
                model.setWEATHER_IS_LOCATION("1");
                this.cityHolder.cityDbManager.saveManagedCity(model);
                this.cityHolder.cityDbManager.updateHotCitySelect(this.cityHolder.cityCode, "1");
                this.cityHolder.cityDbManager.updateCitySelect(this.cityHolder.cityCode, "1");
            }
            Intent intent = new Intent(this.cityHolder.context, WeatherCityActivity.class);
            intent.putExtra("cityCode", this.cityHolder.cityCode);
            intent.putExtra("cityName", this.cityHolder.cityName);
            this.cityHolder.context.startActivity(intent);
        }
    }

}

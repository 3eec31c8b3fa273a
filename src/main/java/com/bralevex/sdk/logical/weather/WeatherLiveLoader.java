/*
 * Fetches current observed weather for one city, stores it through WeatherCityManager and passes
 * it to a Handler. requestLive records the city key before sending the GET, because the parsed-map
 * callback needs that key to tag and replace the stored entry. A parsed map becomes a
 * CityWeatherLiveModel sent as what 0; a null map gives what 1, and a JSON or image error gives
 * what 2.
 */
package com.bralevex.sdk.logical.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.mode.persistent.CityWeatherLiveModel;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.weather.WeatherObservationRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class WeatherLiveLoader implements IImageParseOverListener, IJSONParseOverListener {

    private WeatherObservationRequest request;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    private Handler handler;
    private WeatherCityManager weatherStore;
    /**
     * Set by requestLive and read in onParseOver; if requests overlap on one loader, a response is
     * tagged with whichever key was set last.
     */
    private String cityId;

    private Context context;

    public WeatherLiveLoader(Context context, Handler handler) {
        weatherStore = new WeatherCityManager(context);
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        request = new WeatherObservationRequest(jsonListener);
        this.handler = handler;
        this.context = context;
    }

    public void requestLive(String pk) {
        this.cityId = pk;
        request.loadObservation(pk);
        request.httpGet();
    }

    @Override
    public void onParseOver(Bitmap bitmap, Object... objects) {

    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
        if (map != null) {
            Message message = new Message();
            message.what = 0;
            // Requires an l object holding l1, l2, l3, l4 and l7, since these lookups are not
            // null-checked.
            Map<String, DefaultJSONParser.JSONDataHolder> live = map.get("l").getJsonObjectMap();
            CityWeatherLiveModel model = new CityWeatherLiveModel();
            // Two renderings of the device date, MM/dd and yyyy-MM-dd, while the post date itself
            // comes from l7 in the response.
            SimpleDateFormat sim = new SimpleDateFormat("MM/dd");
            SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd");
            model.setmCurrentDate(sim.format(new Date()));
            model.setmCityName("");
            model.setmCityID(cityId);
            model.setmPostDate(live.get("l7").getString());
            model.setmPostDate2(sim2.format(new Date()));
            model.setmTemp(live.get("l1").getString());
            model.setmWindDirection(toWindDirectionText(live.get("l4").getString()));
            // Power and humidity are stored as the raw number plus a unit, so l3 of 3 becomes 3级
            // and l2 of 60 becomes 60%, unlike the forecast loader, which looks power codes up in
            // a table.
            model.setmWindPower(live.get("l3").getString()+"级");
            model.setmHumidity(live.get("l2").getString()+"%");

            // The stored entry for this city key is deleted and then the new model is saved; both
            // happen even when no handler is set.
            weatherStore.deleteForecast(cityId);
            weatherStore.saveForecast(model);
            if (handler != null){
                message.obj = model;
                handler.sendMessage(message);
            }
        } else {
            if (handler != null){
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void parserJSONError(int errorCode, String message) {
        if (handler != null){
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void parserImageError(int errorCode, String message, Object... objects) {
        if (handler != null){
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Same table as the forecast loader's copy: single-digit codes 0 to 9, with null or any other
     * value giving 无.
     */
    private String toWindDirectionText(String s) {

        if (s == null) {
            return "无";
        } else if ("0".equals(s)) {
            return "无持续风向";
        } else if ("1".equals(s)) {
            return "东北风";
        } else if ("2".equals(s)) {
            return "东风";
        } else if ("3".equals(s)) {
            return "东南风";
        } else if ("4".equals(s)) {
            return "南风";
        } else if ("5".equals(s)) {
            return "西南风";
        } else if ("6".equals(s)) {
            return "西风";
        } else if ("7".equals(s)) {
            return "西北风";
        } else if ("8".equals(s)) {
            return "北风";
        } else if ("9".equals(s)) {
            return "旋转风";
        }
        return "无";
    }

}

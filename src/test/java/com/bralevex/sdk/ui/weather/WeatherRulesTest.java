package com.bralevex.sdk.ui.weather;

import static com.bralevex.sdk.ui.weather.WeatherTest.shown;
import static com.bralevex.sdk.ui.weather.WeatherTest.strip;
import static com.bralevex.sdk.ui.weather.WeatherTest.text;
import static com.bralevex.sdk.ui.weather.WeatherTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.db.mode.persistent.CityWeatherLiveModel;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.ui.MainScreen;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRunner;

/** The rules the weather jobs rest on: the refresh interval, day and night, failed calls, the city limit. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRulesTest {
    private static final String NANJING = "101190101";

    @After
    public void tearDown() {
        testsupport.TestBackend.start();
    }

    /** Stores a day of 南京's forecast as the app does: fa/fb 晴 by day, 阴 by night. */
    private static void storeDay(int offset, String fi, long postedMillis) {
        WeatherInfo info = new WeatherInfo();
        info.setC1(NANJING);
        info.setDate(StringUtils.getSpecifiedDayAfter(today(), offset));
        info.setFa("晴");
        info.setFb("阴");
        info.setFaa("00");
        info.setFbb("02");
        info.setFc("20");
        info.setFd("10");
        info.setTemp("10~20℃");
        info.setFi(fi);
        info.setDay_img(ResourceIds.Drawable2.d00);
        info.setNight_img(ResourceIds.Drawable2.n02);
        info.setPostdate(today());
        info.setPostdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(postedMillis)));
        new WeatherDbManager(MainScreen.app()).saveWeatherInfo(info);
    }

    private static String storedToday() {
        return new WeatherDbManager(MainScreen.app()).getWeatherInfo(NANJING, today()).getFa();
    }

    @Test
    public void weatherOlderThanTheIntervalIsFetchedAgain() {
        storeDay(0, "06:32|17:45", System.currentTimeMillis() - 2 * 3600000L);
        AppRunner app = MainScreen.guest();
        strip(app);
        MainScreen.waitFor(app, () -> storedToday().equals("多云"));
        assertEquals("多云", text(strip(app), ResourceIds.ViewIds.text_weather));
    }

    @Test
    public void weatherWithinTheIntervalIsKept() {
        storeDay(0, "06:32|17:45", System.currentTimeMillis() - 60000L);
        AppRunner app = MainScreen.guest();
        WeatherView strip = strip(app);
        app.settle(1500);
        assertEquals("晴", storedToday());
        assertEquals(2, strip.weatherState);
    }

    /** The first forecast day shows the day's weather between sunrise and sunset. */
    @Test
    public void firstDayShowsTheDaytimeWeather() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            storeDay(i, "00:00|23:59", now);
        }
        new WeatherCityManager(MainScreen.app()).saveForecast(new CityWeatherLiveModel("", NANJING, "18", "08:00",
                new SimpleDateFormat("MM/dd").format(new Date()), "东风", "2级", "50%", today()));
        AppRunner app = MainScreen.guest();
        strip(app).findViewById(ResourceIds.ViewIds.lay_weather).performClick();
        app.settle(300);
        WeatherItemView page = WeatherTest.page((WeatherCityActivity) app.top());

        assertEquals("晴", text(page, ResourceIds.ViewIds.text_weather));
        assertEquals("10~20℃", text(page, ResourceIds.ViewIds.text_temp1));
        assertEquals(ResourceIds.Drawable2.d00, shadowOf(((ImageView) page.findViewById(ResourceIds.ViewIds.img_1))
                .getBackground()).getCreatedFromResId());
    }

    /**
     * An area the weather service has no data for (a city of the app's list that the service
     * lacks): the strip says so, and a refresh of it ends.
     */
    @Test
    public void unknownCityFailsAndItsRefreshEnds() {
        WeatherCityManager cities = new WeatherCityManager(MainScreen.app());
        WeatherCityModel changzhou = new WeatherCityModel();
        changzhou.setWEATHER_CITYNAME("常州");
        changzhou.setWEATHER_CITYCODE("101191101");
        cities.saveCity(changzhou, cities.dbHelper.getWritableDatabase());
        MainScreen.app().getSharedPreferences("weather_city_infos", 0).edit()
                .putString("cityName", "常州").putString("cityCode", "101191101").commit();
        AppRunner app = MainScreen.guest();
        WeatherView strip = strip(app);
        assertEquals("天气加载失败！", text(strip, ResourceIds.ViewIds.text_load_weather));
        assertEquals(View.GONE, strip.findViewById(ResourceIds.ViewIds.lay_weather).getVisibility());

        strip.findViewById(ResourceIds.ViewIds.lly_city_display).performClick();
        app.settle(300);
        GridView grid = (GridView) app.top().findViewById(ResourceIds.ViewIds.w_city_gridview);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        app.settle(300);
        WeatherCityActivity pager = (WeatherCityActivity) app.top();
        assertEquals("常州", pager.cityNameText.getText().toString());
        MainScreen.waitFor(app, () -> !shown(WeatherTest.page(pager), ResourceIds.ViewIds.pb_weather_refresh));

        pager.refreshButton.performClick();
        assertFalse(pager.refreshButton.isClickable());
        MainScreen.waitFor(app, () -> pager.refreshButton.isClickable());
        assertFalse(shown(WeatherTest.page(pager), ResourceIds.ViewIds.pb_weather_refresh));
    }

    @Test
    public void noMoreThanNineCities() {
        WeatherCityManager cities = new WeatherCityManager(MainScreen.app());
        String[] codes = {NANJING, "101010100", "101020100", "101030100", "101040100", "101050101", "101060101",
            "101070101", "101070201"};
        for (String code : codes) {
            cities.saveManagedCity(cities.getCity(code));
        }
        AppRunner app = MainScreen.guest();
        strip(app).findViewById(ResourceIds.ViewIds.lly_city_display).performClick();
        app.settle(300);
        GridView grid = (GridView) app.top().findViewById(ResourceIds.ViewIds.w_city_gridview);
        assertEquals(10, grid.getCount());
        grid.performItemClick(grid.getChildAt(9), 9, 0);
        app.settle(100);
        assertEquals("城市数量已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(9, cities.getManagedCities().size());
    }
}

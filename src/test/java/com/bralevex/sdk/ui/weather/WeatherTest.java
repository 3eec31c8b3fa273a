package com.bralevex.sdk.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.db.mode.persistent.CityWeatherLiveModel;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.logical.weather.WeatherLiveLoader;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.ui.home.CardBaseHomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** The weather jobs, from the home screen's weather strip on, against the weather API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        return v.getVisibility() == View.VISIBLE && (!(v instanceof TextView) || ((TextView) v).length() > 0);
    }

    static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The weather strip of the home tab, once its weather shows. */
    static WeatherView strip(AppRunner app) {
        CardBaseHomeActivity home = (CardBaseHomeActivity) MainScreen.group(app).currentFragment;
        WeatherView strip = (WeatherView) ((ViewGroup) home.getView().findViewById(ResourceIds.ViewIds.weather_lay)).getChildAt(0);
        MainScreen.waitFor(app, () -> strip.weatherState != 0);
        return strip;
    }

    /** Taps the strip's weather and waits for the first page's live weather and forecast. */
    static WeatherCityActivity openPager(AppRunner app, WeatherView strip) {
        strip.findViewById(ResourceIds.ViewIds.lay_weather).performClick();
        app.settle(300);
        WeatherCityActivity pager = (WeatherCityActivity) app.top();
        MainScreen.waitFor(app, () -> page(pager).weekWeather != null && page(pager).weekWeather.size() == 3
                && !shown(page(pager), ResourceIds.ViewIds.pb_weather_refresh));
        return pager;
    }

    static WeatherItemView page(WeatherCityActivity pager) {
        return (WeatherItemView) pager.viewPager.findViewById(pager.viewPager.getCurrentItem());
    }

    @Test
    public void homeShowsTodaysWeatherOfTheDefaultCity() {
        AppRunner app = MainScreen.guest();
        WeatherView strip = strip(app);

        assertEquals(2, strip.weatherState);
        assertEquals("南京", text(strip, ResourceIds.ViewIds.text_site));
        assertEquals("多云", text(strip, ResourceIds.ViewIds.text_weather));
        assertTrue(text(strip, ResourceIds.ViewIds.text_temperature).startsWith("6"));
        assertEquals("6~15℃", new WeatherDbManager(MainScreen.app()).getWeatherInfo("101190101", today()).getTemp());
    }

    /** Every location provider's last fix is a point in 苏州. */
    private static Context locatedInSuzhou() {
        Context context = MainScreen.app();
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.299);
        fix.setLongitude(120.619);
        for (String provider : locations.getAllProviders()) {
            shadowOf(locations).setLastKnownLocation(provider, fix);
        }
        return context;
    }

    /** The platform's geocoder, answering every fix with 苏州. */
    @Implements(Geocoder.class)
    public static class SuzhouGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("苏州市");
            address.setAdminArea("江苏省");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = SuzhouGeocoder.class)
    public void homeShowsTheLocatedCity() {
        Context context = locatedInSuzhou();

        AppRunner app = MainScreen.guest();
        WeatherView strip = strip(app);
        MainScreen.waitFor(app, () -> "苏州".equals(text(strip, ResourceIds.ViewIds.text_site)) && strip.weatherState == 2);

        assertEquals("101190401", context.getSharedPreferences("weather_city_infos", 0).getString("cityCode", ""));
        assertTrue(text(strip, ResourceIds.ViewIds.text_weather).matches("小雨|中雨"));
        assertEquals("小雨", new WeatherDbManager(context).getWeatherInfo("101190401", today()).getFa());
    }

    /** The platform's geocoder, answering every fix with an address that names no city. */
    @Implements(Geocoder.class)
    public static class NoCityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("江苏省");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = NoCityGeocoder.class)
    public void aFixWithoutACityKeepsTheSavedCity() {
        locatedInSuzhou();

        AppRunner app = MainScreen.guest();
        WeatherView strip = strip(app);

        assertEquals("南京", text(strip, ResourceIds.ViewIds.text_site));
        assertEquals(2, strip.weatherState);
    }

    @Test
    public void pagerShowsMyCityAndRefreshes() {
        AppRunner app = MainScreen.guest();
        WeatherCityActivity pager = openPager(app, strip(app));
        WeatherItemView page = page(pager);

        assertEquals("南京", pager.cityNameText.getText().toString());
        assertTrue(new WeatherCityManager(pager).isCityManaged("101190101"));
        assertEquals(ResourceIds.Drawable2.m1, image(page, ResourceIds.ViewIds.img2));
        assertEquals(ResourceIds.Drawable2.m2, image(page, ResourceIds.ViewIds.img3));
        assertEquals("东南风2级", text(page, ResourceIds.ViewIds.text_wind));
        assertEquals("65%", text(page, ResourceIds.ViewIds.text_sd));
        assertEquals("7~17℃", text(page, ResourceIds.ViewIds.text_temp2));

        // the stored live weather goes stale; a refresh fetches it again
        new WeatherCityManager(pager).dbHelper.getWritableDatabase().execSQL(
                "update table_weather_city_tile_forecast set weather_temp = '3'");
        pager.refreshButton.performClick();
        assertFalse(pager.refreshButton.isClickable());
        MainScreen.waitFor(app, () -> pager.refreshButton.isClickable());
        assertEquals("12", new WeatherCityManager(pager).getForecast("101190101", today()).getmTemp());
        assertEquals(ResourceIds.Drawable2.m1, image(page, ResourceIds.ViewIds.img2));
    }

    @Test
    public void aReplyWithoutObservationKeepsTheStoredLiveWeather() {
        AppRunner app = MainScreen.guest();
        WeatherCityManager cities = new WeatherCityManager(MainScreen.app());
        CityWeatherLiveModel stored = new CityWeatherLiveModel();
        stored.setmCityID("101999999"); // the weather API answers {} for it
        stored.setmTemp("9");
        stored.setmPostDate2(today());
        cities.saveForecast(stored);
        int[] what = {-1};
        new WeatherLiveLoader(MainScreen.app(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[0] = msg.what;
            }
        }).requestLive("101999999");
        MainScreen.waitFor(app, () -> what[0] != -1);

        assertEquals(2, what[0]);
        assertNotNull(cities.getForecast("101999999", today()));
        assertEquals("9", cities.getForecast("101999999", today()).getmTemp());
    }

    @Test
    public void dayDetailShowsTomorrow() {
        AppRunner app = MainScreen.guest();
        WeatherCityActivity pager = openPager(app, strip(app));
        page(pager).findViewById(ResourceIds.ViewIds.lay_2).performClick();
        app.settle(300);
        WeatherCityDateActivity detail = (WeatherCityDateActivity) app.top();
        View screen = detail.getWindow().getDecorView();

        assertEquals("南京", text(screen, ResourceIds.ViewIds.text_city_name));
        assertEquals("晴", text(screen, ResourceIds.ViewIds.w_city_weather));
        assertEquals("白天:南风3-4级\n晚上:南风微风", text(screen, ResourceIds.ViewIds.w_city_wind));
        // high 17, low 7
        assertEquals(ResourceIds.Drawable2.m1, image(screen, ResourceIds.ViewIds.img2));
        assertEquals(ResourceIds.Drawable2.m7, image(screen, ResourceIds.ViewIds.img3));
        assertEquals(ResourceIds.Drawable2.m7, image(screen, ResourceIds.ViewIds.img6));
        assertEquals(View.GONE, screen.findViewById(ResourceIds.ViewIds.img7).getVisibility());
    }

    @Test
    public void myCitiesListOpenAndDelete() {
        AppRunner app = MainScreen.guest();
        WeatherView strip = strip(app);
        strip.findViewById(ResourceIds.ViewIds.lly_city_display).performClick();
        app.settle(300);
        WeatherCityManagerActivity manager = (WeatherCityManagerActivity) app.top();
        GridView grid = (GridView) manager.findViewById(ResourceIds.ViewIds.w_city_gridview);
        assertEquals(2, grid.getCount());
        View cell = grid.getChildAt(0);
        assertEquals("南京", text(cell, ResourceIds.ViewIds.w_city));
        assertEquals("15℃", text(cell, ResourceIds.ViewIds.w_city_temp1));

        // long press, then the delete badge
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell, 0, 0);
        app.settle(100);
        View badge = grid.getChildAt(0).findViewById(ResourceIds.ViewIds.btn_delete);
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.performClick();
        app.settle(100);
        assertTrue(new WeatherCityManager(manager).getManagedCities().isEmpty());
        assertNull(new WeatherDbManager(manager).getWeatherInfo("101190101", today()));
        assertEquals(1, grid.getCount());

        // back at home the city is managed again on the way in; a tap on it opens its pager
        strip.findViewById(ResourceIds.ViewIds.lly_city_display).performClick();
        app.settle(300);
        manager = (WeatherCityManagerActivity) app.top();
        grid = (GridView) manager.findViewById(ResourceIds.ViewIds.w_city_gridview);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        app.settle(300);
        assertEquals("南京", ((WeatherCityActivity) app.top()).cityNameText.getText().toString());
    }

    @Test
    public void pagerDropsACityDeletedInMyCities() {
        AppRunner app = MainScreen.guest();
        WeatherCityActivity pager = openPager(app, strip(app));
        WeatherCityManager cities = new WeatherCityManager(pager);
        cities.saveManagedCity(cities.getCity("101010100"));
        pager.onActivityResult(2, Activity.RESULT_OK, null);
        app.settle(300);
        assertEquals(2, pager.viewPager.getAdapter().getCount());

        cities.deleteManagedCity("101190101");
        pager.onActivityResult(2, Activity.RESULT_OK, null);
        app.settle(300);
        assertEquals("北京", pager.cityNameText.getText().toString());
        assertEquals("101010100", page(pager).cityCode);
    }

    @Test
    public void addACityFromTheHotList() {
        AppRunner app = MainScreen.guest();
        strip(app).findViewById(ResourceIds.ViewIds.lly_city_display).performClick();
        app.settle(300);
        GridView grid = (GridView) app.top().findViewById(ResourceIds.ViewIds.w_city_gridview);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        app.settle(300);
        WeatherAddCityActivity add = (WeatherAddCityActivity) app.top();
        GridView hot = (GridView) add.findViewById(ResourceIds.ViewIds.gv_hot_city);
        assertEquals(20, hot.getCount());
        int at = 0;
        while (!"杭州".equals(text(hot.getAdapter().getView(at, null, hot), ResourceIds.ViewIds.text_city_1))) {
            at++;
        }
        hot.getAdapter().getView(at, null, hot).findViewById(ResourceIds.ViewIds.lay_city_1).performClick();

        assertTrue(add.isFinishing());
        assertEquals(1, shadowOf(add).getResultCode());
        List<String> managed = new ArrayList<String>();
        for (WeatherCityModel m : new WeatherCityManager(add).getManagedCities()) {
            managed.add(m.getWEATHER_CITYNAME());
        }
        assertEquals(List.of("南京", "杭州"), managed);
        assertEquals("1", new WeatherCityManager(add).getHotCities().get(at).getWEATHER_IS_SELECT());

        // back in my cities (its onStart refreshes the grid), the new city's cell opens its weather
        WeatherCityManagerActivity manager = (WeatherCityManagerActivity) app.top();
        manager.refreshGrid();
        grid = (GridView) manager.findViewById(ResourceIds.ViewIds.w_city_gridview);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        app.settle(300);
        WeatherCityActivity pager = (WeatherCityActivity) app.top();
        assertEquals("杭州", pager.cityNameText.getText().toString());
        MainScreen.waitFor(app, () -> page(pager).weekWeather != null && page(pager).weekWeather.size() == 3
                && !shown(page(pager), ResourceIds.ViewIds.pb_weather_refresh));
        assertEquals("74%", text(page(pager), ResourceIds.ViewIds.text_sd));
        assertEquals("12~16℃", text(page(pager), ResourceIds.ViewIds.text_temp2));
    }

    @Test
    public void addACityBySearchAndByLetter() {
        AppRunner app = MainScreen.guest();
        strip(app).findViewById(ResourceIds.ViewIds.lly_city_display).performClick();
        app.settle(300);
        GridView grid = (GridView) app.top().findViewById(ResourceIds.ViewIds.w_city_gridview);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        app.settle(300);
        app.top().findViewById(ResourceIds.ViewIds.btn_more_city).performClick();
        app.settle(300);
        WeatherSelectCity select = (WeatherSelectCity) app.top();
        MainScreen.waitFor(app, () -> select.cityListView.getAdapter() != null);
        assertEquals(30, select.cityListView.getCount());

        // the letter index moves the list to the first city under the letter
        View bar = select.sideBar;
        float y = bar.getHeight() * (19 + 0.5f) / 27; // "S"
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        app.settle(100);
        assertEquals("S", text(select.getWindow().getDecorView(), ResourceIds.ViewIds.tvLetter));
        int first = select.findCityPosition("S");
        assertTrue(first > 0);
        assertTrue(select.cities.get(first).getWEATHER_CITYPY().startsWith("S"));
        assertEquals(first, select.cityListView.getFirstVisiblePosition());

        // a typed pinyin prefix filters the list; a tap adds the city
        select.searchEdit.setText("sh");
        MainScreen.waitFor(app, () -> select.cityListView.getCount() < 30);
        ListView list = select.cityListView;
        assertEquals(1, list.getCount());
        app.settle(100);
        list.getChildAt(0).performClick();
        app.settle(300);

        WeatherCityManagerActivity manager = (WeatherCityManagerActivity) app.top();
        assertNotNull(manager);
        GridView cities = (GridView) manager.findViewById(ResourceIds.ViewIds.w_city_gridview);
        assertEquals(3, cities.getCount());
        assertEquals("上海", text(cities.getChildAt(1), ResourceIds.ViewIds.w_city));
    }
}

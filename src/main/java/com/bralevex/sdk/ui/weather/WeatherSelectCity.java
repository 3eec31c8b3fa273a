/*
 * Lets the user pick a weather city from a list with a letter side bar and a search box, and
 * passes the choice to the city manager screen. onCreate wires the views and shows a progress
 * dialog. Each onStart loads the city list on a new background thread through CityListLoadTask.
 * Touching a side bar letter shows that letter for one second and scrolls to the first city whose
 * getWEATHER_CITYPY value starts with it. selectCity stores the city with both selection flags set
 * to "1" and returns to WeatherCityManagerActivity.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.weather.adapter.AutoCompleteAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.widget.MySideBar;

import java.util.List;

/*
 * 天气模块的城市添加类
 */
public class WeatherSelectCity extends FragmentBaseActivity implements MySideBar.OnTouchingLetterChangedListener {
    AutoCompleteTextView searchEdit;
    ListView cityListView;
    MySideBar sideBar;
    private TextView titleView;
    private TextView letterHint;
    private ImageView backButton;
    private WeatherCityManager cityManager;
    List<WeatherCityModel> cities;
    AutoCompleteAdapter cityAdapter;
    /**
     * A single runnable instance is kept so that removeCallbacks can cancel a hide that is still
     * pending.
     */
    private HideLetterRunnable hideLetterTask = new HideLetterRunnable();
    private Handler hideHandler = new SelectCityHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityManager = new WeatherCityManager(this);
        setContentView(ResourceIds.LayoutRes.activity_weather_city);
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
        titleView.setText("");
        searchEdit = (AutoCompleteTextView) findViewById(ResourceIds.ViewIds.search_edit);
        displayProgressDialog("");
        backButton.setOnClickListener(new SelectCityCloseListener(this));
        cityListView = (ListView) findViewById(ResourceIds.ViewIds.lvShow);
        sideBar = (MySideBar) findViewById(ResourceIds.ViewIds.myView);
        letterHint = (TextView) findViewById(ResourceIds.ViewIds.tvLetter);
        cityListView.setTextFilterEnabled(true);
        letterHint.setVisibility(View.INVISIBLE);
        sideBar.setOnTouchingLetterChangedListener(this);
        searchEdit.addTextChangedListener(new CitySearchTextWatcher(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new thread starts on every onStart, so the list is reloaded each time the screen
        // becomes visible.
        new Thread(new CityListLoadTask(this)).start();
    }

    @Override
    public void onTouchingLetterChanged(String strLetter) {
        letterHint.setText(strLetter);
        letterHint.setVisibility(View.VISIBLE);
        // 先取消
        hideHandler.removeCallbacks(hideLetterTask);
        hideHandler.postDelayed(hideLetterTask, 1000);
        int position = findCityPosition(strLetter);
        // findCityPosition returns 0 both for no match and for a match at index 0, so neither case
        // scrolls the list.
        if (position > 0) {
            cityListView.setSelection(position);
        }
    }

    /*
     * 根据一个字母获取对应的城市在数组的位置
     */
    public int findCityPosition(String fristLetter) {
        int position = 0;
        // cities must be loaded before this runs; until then it is null and the loop throws
        // NullPointerException.
        for (int j = 0; j < cities.size(); j++) {
            // The match is case-sensitive and the first matching index wins, so the list is
            // expected to be sorted by this value.
            if (cities.get(j).getWEATHER_CITYPY().startsWith(fristLetter)) {
                position = j;
                break;
            }
        }
        return position;
    }


    private class HideLetterRunnable implements Runnable {
        @Override
        public void run() {
            letterHint.setVisibility(View.GONE);
        }
    }

    public void selectCity(WeatherCityModel city) {
        NetWorkUtil.getInstance(this);
        // Without a network, only an alert is shown; nothing is saved and this screen stays open.
        if (!NetWorkUtil.isOpenNetwork()) {
            displayAlertMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
            return;
        }
        String cityCode = city.getWEATHER_CITYCODE();
        // The city is saved first and then both flags are set to "1", the reverse of deleteCity in
        // WeatherCityManagerActivity, which resets them to "0" and "".
        cityManager.saveManagedCity(city);
        cityManager.updateHotCitySelect(cityCode, "1");
        cityManager.updateCitySelect(cityCode, "1");
        Intent intent = new Intent(this, WeatherCityManagerActivity.class);
        // CLEAR_TOP with SINGLE_TOP clears the activities above an existing manager screen and
        // delivers this intent to its onNewIntent instead of creating a new instance. finish then
        // removes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}

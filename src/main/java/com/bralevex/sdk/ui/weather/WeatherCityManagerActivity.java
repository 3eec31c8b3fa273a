/*
 * Shows the managed weather cities in a three-column grid and lets the user remove them. Each
 * onStart rebuilds the grid from WeatherCityManager, and when no city is managed a one-item
 * SimpleAdapter shows only the add-city cell. Deleting a city clears its stored weather, forecast
 * and managed entry, resets both selection flags, then queues message 0 on handler. A matching
 * activity result and a new intent queue the same message. The back key reads editMode and
 * cityAdapter: the first press leaves edit mode, and a press outside edit mode finishes with
 * RESULT_OK.
 */
package com.bralevex.sdk.ui.weather;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.weather.adapter.CityManageAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 城市管理类
 */
public class WeatherCityManagerActivity extends FragmentBaseActivity {

	private GridView cityGridView;
	private ImageButton backButton;
    private WeatherCityManager cityManager;
    private WeatherDbManager weatherManager;
    // 当前支持的城市
    List<WeatherCityModel> cities = new ArrayList<WeatherCityModel>();
    // 城市列表
    CityManageAdapter cityAdapter;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * dispatchKeyEvent reads this flag to choose between leaving edit mode and closing the screen,
     * and clears it when it leaves edit mode.
     */
    boolean editMode = false;

    /**
     * Every refresh request in this class goes through message 0 on this handler:
     * onActivityResult, onNewIntent, deleteCity and the back key in edit mode.
     */
    public Handler handler = new CityManagerHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Both managers are built before any view work because onStart calls refreshGrid, which
        // needs cityManager; deleteCity needs both.
        weatherManager = new WeatherDbManager(this);
        cityManager = new WeatherCityManager(this);
		// Window features must be requested before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.LayoutRes.weather_city_manager_layout);
		cityGridView = (GridView) findViewById(ResourceIds.ViewIds.w_city_gridview);

        backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
        backButton.setOnClickListener(new CityManagerDoneListener(this));

	}
	@Override
	protected void onStart() {
		super.onStart();
		// The grid is rebuilt on every onStart, so cities added while this screen was hidden
		// appear when it returns.
		refreshGrid();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 answered with result code 1 and a non-null Intent queues a refresh;
		// any other combination is ignored.
		if (requestCode == 1 && resultCode == 1) {
            if (data!=null) {
                handler.sendEmptyMessage(0);
            }
		}

	}
    @Override
    protected void onNewIntent(Intent intent) {
        // WeatherSelectCity starts this activity with CLEAR_TOP and SINGLE_TOP, so an existing
        // instance receives the selection here instead of in onCreate. setIntent is not called, so
        // getIntent still returns the first intent.
        if (intent != null) {
            handler.sendEmptyMessage(0);
        }
    }
	public void refreshGrid() {
        // A null result and an empty list both take the add-only branch below.
        cities = cityManager.getManagedCities();
        cityGridView.setNumColumns(3);
        cityGridView.setGravity(Gravity.CENTER);
        // 网格布局平均
        cityGridView.setHorizontalSpacing(10);
        if (cities != null && cities.size() > 0) {
            // The adapter is created once and reused, so state set on it, such as edit mode from
            // dispatchKeyEvent, survives refreshes.
            if (cityAdapter == null) {
                cityAdapter = new CityManageAdapter(this);
            }
            // The check map is rebuilt on every refresh, keyed by position as a string. Three
            // cities give {"0": false, "1": false, "2": false}, so checks from an earlier list
            // never attach to shifted positions.
            HashMap<String, Boolean> checkMap = new HashMap<String, Boolean>();
            // 初始化为不选中状态
            for (int i = 0; i < cities.size(); i++) {
                checkMap.put(String.valueOf(i), false);
            }
            cityAdapter.setCities(cities);
            cityAdapter.setCheckStates(checkMap);
            cityGridView.setAdapter(cityAdapter);
            cityGridView.setVisibility(View.VISIBLE);
        } else {
            // 只显示添加图标
            List<Map<String, String>> defaultCity = new ArrayList<Map<String, String>>();
            Map<String, String> defaultCityItem = new HashMap<String, String>();
            defaultCityItem.put("cityName", "");
            defaultCity.add(defaultCityItem);
            // The single row maps an empty "cityName" into txt_null of the add-city layout, so the
            // grid shows one add cell with no text.
            SimpleAdapter adapter = new SimpleAdapter(this, defaultCity, ResourceIds.LayoutRes.weather_add_city_item,
                    new String[] { "cityName" }, new int[] { ResourceIds.ViewIds.txt_null });
            cityGridView.setAdapter(adapter);
        }
		// The listeners are reattached after each refresh and apply to whichever adapter is set,
		// so click handling must cope with both the city adapter and the one-item add adapter.
		cityGridView.setOnItemClickListener(itemClickListener);
		cityGridView.setOnItemLongClickListener(new CityManagerItemLongClickListener(this));
	}

	private AdapterView.OnItemClickListener itemClickListener = new CityManagerItemClickListener(this);

    // 删除城市
    public void deleteCity(int deletePosition) {
        // deletePosition indexes cities as loaded by the last refreshGrid; an out-of-range
        // position throws IndexOutOfBoundsException before anything is deleted.
        String cityCode = cities.get(deletePosition).getWEATHER_CITYCODE();
        // 删除选择的城市
        weatherManager.deleteWeatherInfo(cityCode);
        cityManager.deleteForecast(cityCode);
        cityManager.deleteManagedCity(cityCode);
        cityManager.updateHotCitySelect(cityCode, "0");
        cityManager.updateCitySelect(cityCode, "");
        // 删除后显示当前的城市列表
        handler.sendEmptyMessage(0);
    }

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the back key's down event is consumed; every other key and action goes to the
		// default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// In edit mode with an adapter present, back only leaves edit mode and refreshes the
			// grid; the screen stays open.
			if (editMode && cityAdapter != null) {
                editMode = false;
                cityAdapter.setEditMode(editMode);
                handler.sendEmptyMessage(0);
            } else {
                setResult(RESULT_OK);
                finish();
            }
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

}

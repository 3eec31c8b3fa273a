/*
 * Screen for picking a weather city from a grid of hot cities. Each onStart reloads the hot cities
 * from WeatherCityManager, seeds the database from a built-in list when it returns none, and shows
 * them through CityListAdapter. addCity is the public entry for a chosen city: if the network is
 * open, it saves the city as managed, marks it selected, returns result 1 and closes; otherwise it
 * shows an alert and the screen stays. Listeners for the more-cities button and the back icon are
 * bound once in onCreate.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.weather.adapter.CityListAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherAddCityActivity extends FragmentBaseActivity {
	private CityListAdapter cityAdapter;
	private Button moreCityButton;
	private GridView hotCityGrid;
	private List<WeatherCityModel> cityList = new ArrayList<WeatherCityModel>();
	private WeatherCityManager cityDao;

	private TextView titleView;
	private ImageView backButton;

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cityDao = new WeatherCityManager(this);
		intent = this.getIntent();

		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(ResourceIds.LayoutRes.weather_add_city_layout);
		initViews();
		// bindListeners uses the views that initViews looks up, so the two must run in this order.
		bindListeners();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Reloading in onStart rather than onCreate refreshes the grid each time the screen
		// becomes visible again, such as after returning from another screen.
		refreshCityList();
	}

	private void bindListeners() {
		moreCityButton.setOnClickListener(new OpenSelectCityListener(this));
		backButton.setOnClickListener(new CloseAddCityListener(this));
	}

	public void addCity(WeatherCityModel m) {
		NetWorkUtil.getInstance(this);
		if (!NetWorkUtil.isOpenNetwork()) {
			displayAlertMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
		} else {
			String cityCode = m.getWEATHER_CITYCODE();
			cityDao.saveManagedCity(m);
			// The city code is marked "1" in both the hot-city and the city records, so both
			// reflect the selection.
			cityDao.updateHotCitySelect(cityCode, "1");
			cityDao.updateCitySelect(cityCode, "1");
			// Result code 1 tells the caller a city was added; leaving another way keeps the
			// default result.
			setResult(1);
			finish();
		}
	}

	private void refreshCityList() {
		// The query result replaces cityList, so loadDefaultCities appends into the list that was
		// just returned.
		cityList = cityDao.getHotCities();
		// An empty hot-city table triggers seeding, which also saves each default city, so later
		// starts can read them back from the database.
		if (cityList.size() == 0) {
			loadDefaultCities();
		}
		if (cityAdapter == null) {
			cityAdapter = new CityListAdapter(this);
		}
		// The adapter is built once and reused, receiving the new list on each refresh.
		cityAdapter.setCities(cityList);
		hotCityGrid.setAdapter(cityAdapter);
	}

	private void loadDefaultCities() {
		String defaultCityNames = "北京,101010100,BJ.beijing|上海,101020100,SH,shanghai|"
				+ "广州,101280101,GZ,guangzhou|深圳,101280601,SZ,shenzhen|"
				+ "南京,101190101,NJ,nanjing|天津,101030100,TJ,tianjin|"
				+ "重庆,101040100,CQ,chongqing|成都,101270101,CD,chengdu|"
				+ "哈尔滨,101050101,HEB,haerbin|长春,101060101,CC,changchun|"
				+ "沈阳,101070101,SY,shenyang|合肥,101220101,HF,hefei|"
				+ "福州,101230101,FZ,fuzhou|石家庄,101090101,SJZ,shijiazhuang|"
				+ "太原,101100101,TY,taiyuan|武汉,101200101,WH,wuhang|"
				+ "杭州,101210101,HZ,hangzhou|长沙,101250101,CS,changsha|"
				+ "海口,101310101,HK,haikou|济南,101120101,JN,jinan";

		// Entries are split on "|" (escaped because split takes a regex) and fields on ","; only
		// the name at index 0 and the code at index 1 are read.
		String[] defaultCityArray = defaultCityNames.split("\\|");
		for (int i = 0; i < defaultCityArray.length; i++) {
			String cityName = defaultCityArray[i];
			// Blank pieces are skipped; a non-blank piece needs at least one comma, or tempName[1]
			// throws.
			if (!StringUtils.isEmpty(cityName.trim())) {
				String[] tempName = cityName.split(",");
				WeatherCityModel m = new WeatherCityModel();
				m.setWEATHER_CITYNAME(tempName[0]);
				m.setWEATHER_CITYCODE(tempName[1]);
				// The pinyin abbreviation and the full pinyin are computed from the name, not
				// taken from the string.
				m.setWEATHER_CITYPY(PinyinUtils.getAlpha(tempName[0]));
				m.setWEATHER_CITYQPY(PinyinUtils.getPingYin(tempName[0]));
				// Seeded cities start unselected ("0"); addCity later marks a chosen one "1".
				m.setWEATHER_IS_SELECT("0");
				// 添加到默认城市列表
				cityList.add(m);
				// 将默认城市添加到数据库
				cityDao.saveHotCity(m);
			}
		}
	}

	/** intiate Views */
	private void initViews() {
		// Views are looked up once here and kept in fields for bindListeners and refreshCityList.
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		titleView.setText("选择城市");
		moreCityButton = (Button) findViewById(ResourceIds.ViewIds.btn_more_city);
		hotCityGrid = (GridView) findViewById(ResourceIds.ViewIds.gv_hot_city);
	}
}

/*
 * Shows a swipeable pager of the managed weather cities, one WeatherItemView per city, with a row
 * of dots marking the current page and a background effect picked from the cached weather of the
 * opened city. onCreate reads the city code and name from the launching intent. initViews then
 * loads the city list, selects the matching page and asks loadWeatherInfo for an effect.
 * onActivityResult and onNewIntent reload the list and rebuild the pager and dots. loadWeatherInfo
 * reports its choice as an empty message (1 to 5) to handler, while rain is redrawn by a second
 * handler until stopAnimations clears running.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.widget.DynamicWeatherCloudyView;
import com.bralevex.sdk.widget.LoadWeatherView;
import com.bralevex.sdk.widget.RainView;
import com.bralevex.sdk.widget.SnowSurfaceView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeatherCityActivity extends FragmentBaseActivity {

	private ImageButton backButton;
	TextView cityNameText;
	private Button addCityButton;
	ImageView refreshButton;
	private LinearLayout indicatorLayout;
	ViewPager viewPager;
	RotateAnimation rotateAnimation;
	private LinearLayout loadingLayout;

	private FrameLayout contentLayout;
	/**
	 * Latest list from cityManager, replaced by a fresh query on every reload.
	 */
	List<WeatherCityModel> cityModels = new ArrayList<WeatherCityModel>();
	/**
	 * The adapter holds this exact list object, so it is cleared and refilled in place rather than
	 * reassigned; the pager only sees the change after notifyDataSetChanged.
	 */
	List<WeatherCityModel> pagerCityModels = new ArrayList<WeatherCityModel>();
	private String cityCode = "";
	private String cityName = "";
	private CityPagerAdapter cityPagerAdapter;
	private WeatherCityManager cityManager;
	private WeatherDbManager weatherInfoManager;
	/**
	 * Stays 0 when no managed city matches cityCode in initViews.
	 */
	private int selectedIndex;
	/**
	 * Receives the effect codes 1 to 5 sent by loadWeatherInfo.
	 */
	public Handler handler = new WeatherEffectHandler(this);
	private NetWorkUtil networkUtil;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		networkUtil = NetWorkUtil.getInstance(this);

		cityManager = new WeatherCityManager(this);

		weatherInfoManager = new WeatherDbManager(this);
		// The layout must be inflated before initViews, because every findViewById there depends
		// on it.
		setContentView(ResourceIds.LayoutRes.weather_fling_layout);
		// The "cityCode" extra must be non-null, since initViews calls cityCode.equals on it.
		cityCode = getIntent().getStringExtra("cityCode");
		cityName = getIntent().getStringExtra("cityName");
		initViews();
		bindListeners();
	}

	private void bindListeners(){

		backButton.setOnClickListener(new CityActivityCloseListener(this));
		addCityButton.setOnClickListener(new OpenCityManagerListener(this));

	}
	private void initViews() {
		backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		cityNameText = (TextView) findViewById(ResourceIds.ViewIds.text_city_name);
		addCityButton = (Button) findViewById(ResourceIds.ViewIds.btn_add_city);
		refreshButton = (ImageView) findViewById(ResourceIds.ViewIds.btn_refresh);
		indicatorLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.home_offsetIndicatorLayout);
		cityNameText.setText(cityName);
		loadingLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.weather_loading);
		contentLayout = (FrameLayout) findViewById(ResourceIds.ViewIds.lay_weather_content);
		snowLayout = (FrameLayout) findViewById(ResourceIds.ViewIds.lay_weather_snow);
		viewPager = (ViewPager) findViewById(ResourceIds.ViewIds.tabpager);
		// The first city whose code matches decides the page and triggers the effect lookup; with
		// no match, no effect is loaded and page 0 is shown.
		cityModels = cityManager.getManagedCities();
		for (int i = 0; i < cityModels.size(); i++) {
			WeatherCityModel tempModel = cityModels.get(i);
			if (cityCode.equals(tempModel.getWEATHER_CITYCODE())) {
				selectedIndex = i;
				loadWeatherInfo(cityCode);
				break;
			}
		}
		pagerCityModels.addAll(cityModels);
		cityPagerAdapter = new CityPagerAdapter(pagerCityModels);
		viewPager.setAdapter(cityPagerAdapter);
		// false jumps straight to the page without a scroll animation.
		viewPager.setCurrentItem(selectedIndex, false);
		viewPager.setOnPageChangeListener(new CityPageChangeListener(this));
		initRotateAnimation();
		refreshButton.setOnClickListener(new RefreshClickListener(this));
		updateIndicator(cityModels.size(), selectedIndex);
	}

	/**
	 * Parsing "HH:mm" puts every parsed time on the same base day, so comparing getTime values
	 * compares only time of day.
	 */
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Builds a new WeatherItemView for each page on demand, with no view reuse.
	 */
	private class CityPagerAdapter extends PagerAdapter {
		List<WeatherCityModel> cityModels;

		public CityPagerAdapter(List<WeatherCityModel> cityModels) {
			this.cityModels = cityModels;
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public int getCount() {
			return cityModels.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			WeatherCityModel cityModel = cityModels.get(position);
			WeatherItemView itemView = new WeatherItemView(
					WeatherCityActivity.this, cityManager, weatherInfoManager,networkUtil);
			// The page's view id equals its index in the list.
			itemView.setId(position);
			itemView.bindCity(cityModel.getWEATHER_CITYCODE(),
					cityModel.getWEATHER_CITYNAME());
			container.addView(itemView, new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
			return itemView;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the view itself, so a page matches its key only when both
			// are the same object.
			return arg0.equals(arg1);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null keeps no pager state, and restoreState ignores what it is given.
			return null;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object arg2) {
			container.removeView((View) arg2);
		}

		@Override
		public int getItemPosition(Object object) {
			// Pages are built again when the city list changes, so none shows a removed city.
			return POSITION_NONE;
		}

	}

	/**
	 * Rebuilds the dots from scratch: clears the layout, adds count normal dots, then marks the
	 * one at index. With count 3 and index 1 the second dot is selected; with count 0 the layout
	 * ends up empty. Each dot is added with margin by size params, which replace the size by size
	 * params set just before.
	 */
	protected void updateIndicator(int count, int index) {
		ImageView indicatorImages[] = new ImageView[count];
		indicatorLayout.removeAllViews();
		int size = getResources().getDimensionPixelSize(ResourceIds.Dimen.space_12);
		int margin = getResources().getDimensionPixelSize(
				ResourceIds.Dimen.news_circle_item_margin);
		for (int i = 0; i < count; i++) {
			indicatorImages[i] = new ImageView(this);
			indicatorImages[i].setLayoutParams(new AbsListView.LayoutParams(size, size));
			indicatorImages[i]
					.setImageResource(ResourceIds.Drawable2.feature_point_normal);
			AbsListView.LayoutParams l = new AbsListView.LayoutParams(margin, size);
			indicatorLayout.addView(indicatorImages[i], l);
		}
		// Guards the highlight when index is past the end, for example when the list shrank.
		if (index < count) {
			indicatorImages[index]
					.setImageResource(ResourceIds.Drawable2.feature_point_select);
		}
	}

	/**
	 * A full turn about the view's centre at constant speed; no duration or repeat is set here,
	 * and RotateAnimationListener gets the animation events.
	 */
	private void initRotateAnimation() {
		rotateAnimation = new RotateAnimation(0f, 360f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setAnimationListener(new RotateAnimationListener(
				this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK result reloads the cities; anything else leaves the pager as it was.
		if (resultCode == RESULT_OK) {
			pagerCityModels.clear();
			cityModels = cityManager.getManagedCities();
			if (cityModels.size() > 0) {
				contentLayout.setVisibility(View.VISIBLE);
				loadingLayout.setVisibility(View.GONE);
				// Each non-matching city before a match resets selectedIndex to 0, and break keeps
				// the matched index. So a cityCode that is no longer managed falls back to page 0.
				// No effect is reloaded on this path.
				for (int i = 0; i < cityModels.size(); i++) {
					WeatherCityModel tempModel = cityModels.get(i);
					if (cityCode.equals(tempModel.getWEATHER_CITYCODE())) {
						selectedIndex = i;
						break;
					} else {
						selectedIndex = 0;
					}
				}
				pagerCityModels.addAll(cityModels);
				// Because getItemPosition returns POSITION_NONE, this rebuilds every page from the
				// refilled list.
				cityPagerAdapter.notifyDataSetChanged();
				viewPager.setCurrentItem(selectedIndex, false);
				// The title comes from the list entry at the chosen index, not from the intent's
				// cityName.
				cityNameText.setText(cityModels.get(selectedIndex)
						.getWEATHER_CITYNAME());
				refreshButton.setVisibility(View.VISIBLE);
				updateIndicator(cityModels.size(), selectedIndex);
			} else {
				cityNameText.setText("");
				contentLayout.setVisibility(View.GONE);
				refreshButton.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.VISIBLE);
				// Clearing first keeps repeated empty results from stacking several
				// LoadWeatherView instances.
				loadingLayout.removeAllViews();
				loadingLayout.addView(new LoadWeatherView(this));
			}

		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			pagerCityModels.clear();
			// Replaces the city this screen follows. The new "cityCode" extra must be non-null
			// when any city is managed, because the loop calls equals on it.
			cityCode = intent.getStringExtra("cityCode");
			cityName = intent.getStringExtra("cityName");
			cityModels = cityManager.getManagedCities();
			if (cityModels.size() > 0) {
				contentLayout.setVisibility(View.VISIBLE);
				loadingLayout.setVisibility(View.GONE);
				// When nothing matches, selectedIndex keeps its previous value, and
				// updateIndicator's range check covers an index past the new size.
				for (int i = 0; i < cityModels.size(); i++) {
					WeatherCityModel tempModel = cityModels.get(i);
					if (cityCode.equals(tempModel.getWEATHER_CITYCODE())) {
						selectedIndex = i;
						loadWeatherInfo(cityCode);
						break;
					}
				}
				pagerCityModels.addAll(cityModels);
				viewPager.setCurrentItem(selectedIndex, false);
				cityPagerAdapter.notifyDataSetChanged();
				updateIndicator(cityModels.size(), selectedIndex);
			}
			// Runs whether or not any city was found.
			refreshButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Looks up today's cached record for the city, keyed by a "yyyy-MM-dd" date, and sends nothing
	 * when none exists. getFi must hold two "HH:mm" times split by "|". When the current time lies
	 * strictly between them, getFaa gives the code; otherwise getFbb does. With "06:00|18:00",
	 * 12:30 uses faa, while 18:00 itself uses fbb.
	 */
	public void loadWeatherInfo(String cityCode) {
		WeatherInfo tempWeatherInfo = weatherInfoManager.getWeatherInfo(
				cityCode, dateFormat.format(new Date()));
		if (tempWeatherInfo != null) {
			String fiTime = (tempWeatherInfo.getFi().split("\\|"))[0];
			String foTime = (tempWeatherInfo.getFi().split("\\|"))[1];
			String weather = "";
			try {
				Date date1 = timeFormat.parse(fiTime);
				Date date2 = timeFormat.parse(foTime);
				Date date3 = timeFormat.parse(timeFormat
						.format(new Date()));
				if (date3.getTime() > date1.getTime()
						&& date3.getTime() < date2.getTime()) {
					weather = tempWeatherInfo.getFaa();
				} else {
					weather = tempWeatherInfo.getFbb();
				}
			} catch (ParseException e) {

				e.printStackTrace();
			}

			// Lists are checked in order, so the first one containing the code decides which
			// message is sent.
			if (weather.equals("10") || weather.equals("11")
					|| weather.equals("12") || weather.equals("13")
					|| weather.equals("14") || weather.equals("15")
					|| weather.equals("16") || weather.equals("17")
					|| weather.equals("26") || weather.equals("27")
					|| weather.equals("28")) {
				handler.sendEmptyMessage(1);
			} else if (weather.equals("03")

					|| weather.equals("04")

					|| weather.equals("05")

					|| weather.equals("06")

					|| weather.equals("07")

					|| weather.equals("08")

					|| weather.equals("09")

					|| weather.equals("10")

					|| weather.equals("11")

					|| weather.equals("12")

					|| weather.equals("19")

					|| weather.equals("21")

					|| weather.equals("22")

					|| weather.equals("23")

					|| weather.equals("24")

					|| weather.equals("25")

			) {
				handler.sendEmptyMessage(2);
			} else if (weather.equals("00")) {
				handler.sendEmptyMessage(3);

			} else if (weather.equals("02")) {

				handler.sendEmptyMessage(4);

			} else {
				handler.sendEmptyMessage(5);

			}
		}

	}

	RainView rainView;

	/**
	 * stopAnimations stops whichever of these are non-null.
	 */
	DynamicWeatherCloudyView cloudyView1, cloudyView2, cloudyView3, cloudyView4;
	
	/**
	 * Cleared only by stopAnimations; while true, the rain redraw loop keeps posting itself.
	 */
	boolean running = true;
	private WeatherCityRainHandler rainHandler = new WeatherCityRainHandler(); 
	/**
	 * Adds random drops, then schedules the first redraw after 600 ms; later redraws follow every
	 * 100 ms.
	 */
	public void startRainAnimation(RainView rainView) {
		rainView.addRandomSnow();
		Message msg = new Message();
		msg.obj = rainView;
		msg.what = 0;
		rainHandler.sendMessageDelayed(msg, 600);
	}

	FrameLayout snowLayout;
	SnowSurfaceView snowView;

	/**
	 * snowLayout is found in initViews, so this must not run before onCreate.
	 */
	protected void setSnowBackground(int drawableId) {
		
		snowLayout.setBackgroundDrawable(getResources().getDrawable(drawableId));
	}
	
	/**
	 * Each tick redraws the RainView carried in msg.obj and posts a fresh message for the same
	 * view. Once running is false, a tick already queued still arrives but does not post another.
	 */
	class WeatherCityRainHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case 0:
					if (running) {
						RainView rainView = (RainView) msg.obj;
						rainView.invalidate();
						Message TmpMsg = new Message();
						TmpMsg.obj = rainView;
						TmpMsg.what = 0;
						rainHandler.sendMessageDelayed(TmpMsg, 100);
					}
					break;
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the effects after the base class has torn down.
		stopAnimations();
	}
	
	public void stopAnimations(){
		if(cloudyView1 != null){
			cloudyView1.stop();
		}
		if(cloudyView2 != null){
			cloudyView2.stop();
		}
		if(cloudyView3 != null){
			cloudyView3.stop();
		}
		if(cloudyView4 != null){
			cloudyView4.stop();
		}
		running = false;
		if(snowView != null){
			snowView.stop();
		}
		Logger.e("jiesudonghua:", "1");
	}
}

/*
 * A compound view that shows the current city, the date, the weekday and today's weather for that
 * city. Construction reads the saved city from the weather_city_infos preferences and draws any
 * weather record already stored for today, or a loading state. It then starts LocateCityTask,
 * which resolves the city on a background thread, falls back to the saved values, and posts the
 * city to WeatherHandler. The handler redraws and may start LoadWeatherTask to fetch a forecast
 * through WeatherForecastLoader. WeatherHandler and the click listeners read and write the
 * package-private fields directly.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.NoticeInfo;
import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.logical.async.BackgroundTask;
import com.bralevex.sdk.logical.weather.WeatherForecastLoader;
import com.bralevex.sdk.utils.DateConversionUtil;
import com.bralevex.sdk.utils.GpsInfoService;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeatherView extends RelativeLayout{

	Context context;
	private WeatherForecastLoader weatherLoader;
	WeatherCityManager cityDbManager;
	WeatherDbManager weatherDbManager;
	
	private LinearLayout cityDisplayLayout;
	TextView siteText;
	private TextView dateText;
	private TextView weekText;
	
	LinearLayout loadingLayout;
	ProgressBar loadProgress;
	TextView loadText;
	
	LinearLayout weatherLayout;
	TextView weatherText;
	ImageView weatherImage;
	TextView temperatureText;
	
	int weatherState = -1; // 0:正在加载天气信息；1:加载天气信息失败；2:正常显示天气信息

	String cityCode;
	String cityName;
	/**
	 * Year, month and day-of-month are captured once by initDate; the month is Calendar's
	 * zero-based value.
	 */
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	
	/**
	 * The same Calendar instance backs dateConversion, and initDate sets it to the current time.
	 */
	Calendar calendar = Calendar.getInstance();
	DateConversionUtil dateConversion = new DateConversionUtil(calendar);
	/**
	 * dateFormat builds the date part of the weather database key, dateTimeFormat parses a
	 * record's post time, and timeFormat compares sunrise and sunset by time of day.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	
	private SharedPreferences preferences;
	private LayoutInflater inflater;
	
	/**
	 * Created in the field initializer with this view, so it binds to the looper of the thread
	 * that constructs the view; LocateCityTask and LoadWeatherTask post to it from their
	 * background threads.
	 */
	public Handler handler = new WeatherHandler(this);
	/**
	 * Handed to WeatherForecastLoader when LoadWeatherTask first creates the loader.
	 */
	private Handler loaderHandler = new WeatherInfoHandler(this);
	
	private SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy/MM/dd");
	private NetWorkUtil networkUtil;

	public WeatherView(Context context) {
		super(context);
		this.context = context;
		
		networkUtil = NetWorkUtil.getInstance(this.context);
		inflater = LayoutInflater.from(context);
        cityDbManager = new WeatherCityManager(this.context);
		weatherDbManager = new WeatherDbManager(this.context);
		
		preferences = this.context.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE);

		// initDate must run first because initView formats the date labels from currentYear,
		// currentMonth and currentDay.
		initDate();
		initView();
	}
	

	private void initDate(){
		calendar.setTime(new Date());		
		currentYear  = calendar.get(Calendar.YEAR);
	    currentMonth = calendar.get(Calendar.MONTH);
	    currentDay   = calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	private void initView(){
		View view = inflater.inflate(ResourceIds.LayoutRes.weather_layout, null);
		
		// The saved city, or the built-in default code and name when none is stored, decides which
		// cached record is drawn before location finishes.
		cityCode = preferences.getString("cityCode", "101190101");
		cityName= preferences.getString("cityName", "南京");

		cityDisplayLayout = (LinearLayout) view.findViewById(ResourceIds.ViewIds.lly_city_display);
		siteText = (TextView) view.findViewById(ResourceIds.ViewIds.text_site);
		siteText.setText(cityName);
		dateText = (TextView) view.findViewById(ResourceIds.ViewIds.text_date);
		weekText = (TextView) view.findViewById(ResourceIds.ViewIds.text_week);
		dateText.setText(dateConversion.getMdDate(currentYear, currentMonth, currentDay));
		weekText.setText(dateConversion.getWeek(currentYear, currentMonth, currentDay));
		
		loadingLayout = (LinearLayout) view.findViewById(ResourceIds.ViewIds.layout_load_weather);
		loadingLayout.setVisibility(View.GONE);
		loadProgress = (ProgressBar) view.findViewById(ResourceIds.ViewIds.pb_load_weather);
		loadText = (TextView) view.findViewById(ResourceIds.ViewIds.text_load_weather);
		
		weatherLayout = (LinearLayout) view.findViewById(ResourceIds.ViewIds.lay_weather);
		weatherText = (TextView) view.findViewById(ResourceIds.ViewIds.text_weather);
		weatherImage = (ImageView) view.findViewById(ResourceIds.ViewIds.img_weather);
		temperatureText = (TextView) view.findViewById(ResourceIds.ViewIds.text_temperature);

		// The lookup key is the city code plus today's date, the same key WeatherHandler uses.
		WeatherInfo weatherInfo = weatherDbManager.getWeatherInfo(cityCode, dateFormat.format(new Date()));
		if(null != weatherInfo){
			weatherImage.setVisibility(View.VISIBLE);
			weatherText.setVisibility(View.VISIBLE);
			temperatureText.setVisibility(View.VISIBLE);
			
			String[] weatherTimes = weatherInfo.getFi().split("\\|");
			String sunriseTime = weatherTimes[0];
			String sunsetTime = weatherTimes[1];
			try {
				Date sunrise = timeFormat.parse(sunriseTime);
				Date sunSet = timeFormat.parse(sunsetTime);
				
				Date currentTime = timeFormat.parse(timeFormat.format(new Date()));
				
				// Inside the sunrise-to-sunset window the day image, Fa and Temp are shown;
				// otherwise the night image, Fb and Fd with a ℃ suffix.
				if(currentTime.getTime() > sunrise.getTime() && currentTime.getTime() < sunSet.getTime()){
					weatherImage.setBackgroundDrawable(getResources().getDrawable(weatherInfo.getDay_img()));
					weatherText.setText(weatherInfo.getFa());
					temperatureText.setText(weatherInfo.getTemp());
				} else{
					weatherImage.setBackgroundDrawable(getResources().getDrawable(weatherInfo.getNight_img()));
					weatherText.setText(weatherInfo.getFb());
					temperatureText.setText(weatherInfo.getFd() + "℃");
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			weatherState = 2;
		} else{
			// With no record for today, the spinner and loading text show until WeatherHandler
			// draws weather or reports failure.
			weatherState = 0;
			loadingLayout.setVisibility(View.VISIBLE);
			loadProgress.setVisibility(View.VISIBLE);
			loadText.setVisibility(View.VISIBLE);
			loadText.setText("正在加载天气！");
			weatherLayout.setVisibility(View.GONE);
		}
		
		// The inflated layout is added as the only child and fills this view.
		LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		view.setLayoutParams(mLayoutParams);
		this.addView(view);
		bindListeners();
		
		// Runs last so that the handler finds every widget already bound when the located city
		// arrives.
		getCityWeather(); // 先获取地理位置和天气信息
	}
	
	/**
	 * Both listeners receive this view and work with its fields.
	 */
	private void bindListeners(){
		//天气信息点击
		weatherLayout.setOnClickListener(new CityItemClickListener(this));
		
        cityDisplayLayout.setOnClickListener(new CityManageClickListener(this));
	}
	

	/**
	 * 更新城市及天气信息
	 */
	public void getCityWeather() {
		// Each call starts a fresh LocateCityTask, which posts message 0 when it finishes.
		new LocateCityTask().execute();
	}
	
	/**
	 * 根据地理位置更新城市信息
	 */
	private class LocateCityTask extends
			BackgroundTask<Object, Integer, Integer> {

		public LocateCityTask() {

		}

		// 后台要操作的内容
		@Override
		protected Object executeInBackground(Object... argvs) {

			// 根据地理位置判断天气
			GpsInfoService infoService = new GpsInfoService(context);
			// A null result from the location service falls back to the saved province, city name
			// and code, with built-in defaults when nothing is saved, so message 0 always carries
			// a city.
			NoticeInfo cityInfo = infoService.getCityInfos(context);
			if (cityInfo == null) {
				cityInfo = new NoticeInfo();
				// 城市定位失败时显示默认城市天气信息
				cityInfo.setName(preferences.getString(
						"provinceName", "江苏"));
				cityInfo.setContent(preferences.getString(
						"cityName", "南京"));
				cityInfo.setExtra(preferences.getString("cityCode",
						"101190101"));
			}
			// A what of 0 tells WeatherHandler that obj is the NoticeInfo city to display.
			Message msg = new Message();
			msg.obj = cityInfo;
			msg.what = 0;
			handler.sendMessage(msg // 将Message对象加入到消息队列当中
					);

			return 1;
		}

		@Override
		protected void handleResult(Object result) {
		}

	}
	
	

	/**
	 * Fetches the forecast for the current cityCode. cityType 1 marks a first load with nothing
	 * cached, which reports failure through message 1 when offline. cityType 2 marks a refresh of
	 * a cached record and does nothing when offline, so the cached weather stays.
	 */
	class LoadWeatherTask extends
	BackgroundTask<Object, Integer, Integer> {
	
		private int cityType;
	
		public LoadWeatherTask(int cityType) {
			this.cityType = cityType;
		}
	
		// 后台要操作的内容
		@Override
	    protected Object executeInBackground(Object... argvs) {
	     if(NetWorkUtil.isOpenNetwork()){
	    	 //根据城市代码获取天气信息
	    	 if(null == weatherLoader){
	    		 weatherLoader = new WeatherForecastLoader(context,loaderHandler);
	    	 }
	    	 // cityCode is read when the task runs, so a city set by WeatherHandler before this
	    	 // point is the one requested.
	    	 weatherLoader.requestForecast(cityCode);
	     } else{
	    	 if(1 == cityType){
	    		 weatherState = 1;
	    		 handler.sendEmptyMessage(1);
	    	 }
	     }
	
		 return 1;
	    }
	
	    @Override
	    protected void handleResult(Object result) {

	    }
	
	}

}

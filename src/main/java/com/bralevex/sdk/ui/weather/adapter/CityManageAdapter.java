/*
 * An adapter for the city management list: one row per saved city, followed by a final add-city
 * row. Each city row is inflated fresh and filled from the weather record stored for that city and
 * today's date. It shows either temperatures and an icon or a loading text, and records in
 * checkStates whether a record was found. Edit mode shows a delete button on each row, wired to
 * DeleteClickListener with the row position. The add-city row is the only row whose view is
 * reused.
 */
package com.bralevex.sdk.ui.weather.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.ui.weather.WeatherCityManagerActivity;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CityManageAdapter extends BaseAdapter{
	
	private List<WeatherCityModel> cities;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat minuteHourFormat = new SimpleDateFormat("mm:HH");
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd mm:HH");
	private WeatherDbManager weatherManager;
	private Context context;
	private LayoutInflater inflater;
	private boolean editMode = false;
	/**
	 * Keyed by the row position as a string; the value is true when a weather record for today was
	 * found for that row.
	 */
	private HashMap<String, Boolean> checkStates = new HashMap<String, Boolean>();
	private NetWorkUtil networkUtil;

	
	/**
	 * The constructor casts the context to this activity.
	 */
	WeatherCityManagerActivity activity;
	
	public CityManageAdapter(Context context) {
		this.context = context;
		activity = (WeatherCityManagerActivity) context;
		weatherManager = new WeatherDbManager(this.context);
		inflater = LayoutInflater.from(context);
		
		networkUtil = NetWorkUtil.getInstance(this.context);
	}
	
	@Override
	public int getCount() {
		// The extra position, equal to cities.size(), is the add-city row.
		return cities.size() + 1;
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("WeatherCityManageAdapter", position + "");
		ViewHolder holder;
		// Data is bound only when a row is inflated; a recycled view is reused only for the
		// add-city row.
		if(null == convertView || position < cities.size() || ((ViewHolder) convertView.getTag()).cityName != null){
			// A recycled view counts as the add-city row when its holder has no cityName, because
			// that row's holder is stored with every field null.
			holder = new ViewHolder();
			if(position < cities.size()){
				convertView = inflater.inflate(ResourceIds.LayoutRes.weather_city_manager_item, null);
				holder.deleteButton = (ImageView) convertView.findViewById(ResourceIds.ViewIds.btn_delete);
				//控件
				holder.cityImage = (ImageView) convertView.findViewById(ResourceIds.ViewIds.w_city_img);
				holder.cityWeather = (TextView) convertView.findViewById(ResourceIds.ViewIds.w_city_weather);
				holder.cityTemp1 = (TextView) convertView.findViewById(ResourceIds.ViewIds.w_city_temp1);
				holder.cityTemp2 = (TextView) convertView.findViewById(ResourceIds.ViewIds.w_city_temp2);
				holder.cityName = (TextView) convertView.findViewById(ResourceIds.ViewIds.w_city);
				holder.progressText = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_progress);
				
				
				// The lookup key is the city code plus today's date in yyyy-MM-dd form, so only a
				// record for today counts.
				WeatherCityModel model = cities.get(position);
				String cityCode = model.getWEATHER_CITYCODE();
				// 根据城市代码和日期查询天气信息
				WeatherInfo weatherInfo = weatherManager.getWeatherInfo(cityCode, dateFormat.format(new Date()));
				if(null != weatherInfo){
					checkStates.put(position + "", true);
					holder.cityWeather.setVisibility(View.VISIBLE);
					holder.cityTemp1.setVisibility(View.VISIBLE);
					holder.cityTemp2.setVisibility(View.VISIBLE);
					holder.cityImage.setVisibility(View.VISIBLE);
					holder.progressText.setVisibility(View.GONE);
					
					if(null != weatherInfo){
						checkStates.put(position + "", true);
						holder.cityWeather.setVisibility(View.VISIBLE);
						holder.cityTemp1.setVisibility(View.VISIBLE);
						holder.cityTemp2.setVisibility(View.VISIBLE);
						holder.cityImage.setVisibility(View.VISIBLE);
						holder.progressText.setVisibility(View.GONE);
						
						// Fi must hold two HH:mm times separated by '|', sunrise first.
						String[] weatherTimes = weatherInfo.getFi().split("\\|");
						String sunriseTime = weatherTimes[0];
						String sunsetTime = weatherTimes[1];
						
						try {
							Date sunrise = timeFormat.parse(sunriseTime);
							Date sunSet = timeFormat.parse(sunsetTime);
							
							// Parsing the formatted current time puts it on the same base day as
							// sunrise and sunset, so only time of day is compared. Between them
							// both Fc and Fd are shown, each with ℃; otherwise only Fc is shown
							// and the second field is hidden.
							Date currentTime = timeFormat.parse(timeFormat.format(new Date()));
							
							if(currentTime.getTime() > sunrise.getTime() && currentTime.getTime() < sunSet.getTime()){
								holder.cityTemp1.setText(weatherInfo.getFc() + "℃");
								holder.cityTemp2.setText(weatherInfo.getFd() + "℃");
								holder.cityTemp2.setVisibility(View.VISIBLE);
							} else{
								holder.cityTemp1.setText(weatherInfo.getFc() + "℃");
								holder.cityTemp2.setVisibility(View.GONE);
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
					
					holder.cityImage.setBackgroundDrawable(context.getResources().getDrawable(weatherInfo.getDay_img()));
					holder.cityImage.setBackgroundDrawable(context.getResources().getDrawable(weatherInfo.getDay_img()));
				} else{
					// Without a record the icon stays visible and the loading text replaces the
					// weather and temperature fields.
					checkStates.put(position + "", false);
					holder.cityWeather.setVisibility(View.GONE);
					holder.cityTemp1.setVisibility(View.GONE);
					holder.cityTemp2.setVisibility(View.GONE);
					holder.cityImage.setVisibility(View.VISIBLE);
					holder.progressText.setVisibility(View.VISIBLE);
				}
				holder.cityName.setText(model.getWEATHER_CITYNAME());
				if(editMode){
					holder.deleteButton.setVisibility(View.VISIBLE);
				} else{
					holder.deleteButton.setVisibility(View.GONE);
				}
				// The listener captures this row's position, which is also the city's index in
				// cities.
				holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
			}else{
				// The add-city row is inflated only while there are at most 10 cities.
				if(cities.size() <= 10){
					convertView = inflater.inflate(ResourceIds.LayoutRes.weather_add_city_item, null);
				}
			}
			// The add-city row gets a holder with every field null, which is what the reuse test
			// above checks.
			convertView.setTag(holder);
		} else{
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	static class ViewHolder{
		public TextView cityName;     // 城市名称
		public TextView cityTemp1;	  //天气温度
		public TextView cityTemp2;	  //天气温度
		public TextView cityWeather;  //天气
		public TextView progressText; //正在加载
		public ImageView cityImage;
		public ImageView deleteButton;
	}
	
	public void setCities(List<WeatherCityModel> cities) {
		this.cities = cities;
	}
	
	/**
	 * Takes effect as rows are rebound, since getView sets the delete button's visibility.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}
	
	/**
	 * The adapter keeps the passed map and writes into it, so the caller sees the states recorded
	 * during later binds.
	 */
	public void setCheckStates(HashMap<String, Boolean> checkStates) {
		this.checkStates = checkStates;
	}
}

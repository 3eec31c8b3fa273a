/*
 * An adapter for the hot-city list on the add-city screen, where each row shows a city name
 * coloured and wired by its select flag. Rows flagged "0" use the content colour and a
 * CityClickListener that adds the city. Rows flagged "1" use the hint colour and an
 * EmptyClickListener, so tapping them does nothing. The city is stored as the tag of the row
 * layout, which is where CityClickListener reads it.
 */
package com.bralevex.sdk.ui.weather.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.ui.weather.WeatherAddCityActivity;

import java.util.List;

/**
 * 定义热点城市列表显示adapter，继承baseadapter.
 */

public class CityListAdapter extends BaseAdapter {
	private List<WeatherCityModel> cities;
	private LayoutInflater inflater;
	private Context context;

	public void setCities(List<WeatherCityModel> cities) {
		this.cities = cities;
	}

	WeatherAddCityActivity activity;

	/**
	 * The context must be a WeatherAddCityActivity, since it is cast to one for the click
	 * listeners.
	 */
	public CityListAdapter(Context context) {
		this.context = context;
		activity = (WeatherAddCityActivity) context;
		inflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {

		// setCities must have been called before the list asks for a count.
		return cities.size();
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
		ViewHolder holder = null;
		Log.i("HotCityAdapter", "HotCityAdapter");
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.LayoutRes.adapter_hot_city,
					null);
			holder = new ViewHolder();
			holder.cityName = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_city_1);
			holder.cityLayout = (LinearLayout) convertView.findViewById(ResourceIds.ViewIds.lay_city_1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		WeatherCityModel city = cities.get(position);
		String isSelect = city.getWEATHER_IS_SELECT();
		if (isSelect.equals("0")) {
			holder.cityName.setTextColor(context.getResources().getColor(ResourceIds.Color2.qcp_content_color));
			// A new listener is set on every bind, so a recycled row never keeps the listener of
			// the city it showed before.
			holder.cityLayout.setOnClickListener(new CityClickListener(this));
		} else if (isSelect.equals("1")) {
			holder.cityName.setTextColor(context.getResources().getColor(ResourceIds.Color2.qcp_hint_color));
			holder.cityLayout.setOnClickListener(new EmptyClickListener(this));
		}
		holder.cityName.setText(city.getWEATHER_CITYNAME());
		holder.cityName.setTag(city);
		holder.cityLayout.setTag(city);

		return convertView;
	}

	static class ViewHolder {
		//热点城市名称
		public TextView cityName;
		private LinearLayout cityLayout;

	}
}

/*
 * A list adapter for a city search box that shows WeatherCityModel rows with alphabetical section
 * headers and narrows them by prefix. The filter copies the full list on first use, matches the
 * typed text against each city's name or pinyin, and replaces the shown list with the matches.
 * Each row shows a header letter only where it differs from the row above and colours the city by
 * its select flag. Taps pass to the owning WeatherSelectCity through AutoCompleteClickListener.
 * Items are cast to WeatherCityModel throughout, so T must be that type.
 */
package com.bralevex.sdk.ui.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.ui.weather.WeatherSelectCity;
import com.bralevex.sdk.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter<T> extends BaseAdapter implements Filterable {

	/**
	 * The list of objects currently shown by this adapter.
	 */
	private List<T> items;

	private int itemResource;
	
	private int dropDownResource;

	private int fieldId = 0;

	/**
	 * The filter returned by {@link #getFilter()}, created on first use.
	 */
	private AutoCompleteFilter filter;

	private boolean dataChanged = true;
	
	/**
	 * The full unfiltered list, copied from items the first time filtering runs and used as the
	 * source of every later filter.
	 */
	private ArrayList<T> originalItems;
	/**
	 * Guards the copies of originalItems, because performFiltering runs on the Filter's worker
	 * thread.
	 */
	private final Object lock = new Object();

	
	private Context context;
	
	private LayoutInflater inflater;
	/**
	 * Read by AutoCompleteClickListener to forward the chosen city.
	 */
	WeatherSelectCity activity;
	
	public AutoCompleteAdapter(Context context, int itemResource, List<T> items,WeatherSelectCity activity) {
		this.activity=activity;
		init(context, itemResource, 0, items);
	}
	
	
	 @Override
	    public void notifyDataSetChanged() {
	        super.notifyDataSetChanged();
	        dataChanged = true;
	    }
	 
	private void init(Context context, int itemResource, int fieldId, List<T> items) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemResource = this.dropDownResource = itemResource;
		this.items = items;
		this.fieldId = fieldId;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A ViewHolder keeps references to children views to avoid unneccessary calls
				// to findViewById() on each row.
				ViewHolder holder;
				// When convertView is not null, we can reuse it directly, there is no need
				// to reinflate it. We only inflate a new View when the view supplied by ListView is null.
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.list_city_item, null);
					// 使用ViewHolder初始化数据
					holder = new ViewHolder();
					convertView.setTag(holder);
					holder.catalogText = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_catalog);
					holder.nameText = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_nick);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// Reset to the default colour first because a recycled row may still carry the
				// hint colour of a city bound earlier.
				holder.nameText.setTextColor(context.getResources().getColor(ResourceIds.Color2.qcp_content_color));		
		WeatherCityModel city = (WeatherCityModel) items.get(position);
	
				if("0".equals(city.getWEATHER_IS_SELECT())){
					holder.nameText.setTextColor(context.getResources().getColor(ResourceIds.Color2.qcp_content_color));

				}else if("1".equals(city.getWEATHER_IS_SELECT())){
					holder.nameText.setTextColor(context.getResources().getColor(ResourceIds.Color2.qcp_hint_color));
				}
				holder.nameText.setText(city.getWEATHER_CITYNAME());

				// 获取当前城市首字母
				String currentStr = PinyinUtils.converterToFirstSpell(
						city.getWEATHER_CITYNAME()).substring(0, 1);
				// 上一个城市首字母
				String previewStr;
				// The header letter is the first character of the converted name, so a name that
				// converts to an empty string makes substring throw. A header shows on row 0 and
				// wherever the letter changes: converted names starting b, b, c give headers on
				// rows 0 and 2 only.
				if (position == 0) {
					holder.catalogText.setVisibility(View.VISIBLE);
					holder.catalogText.setText(currentStr);
				} else {
					previewStr = PinyinUtils
							.converterToFirstSpell(
									((WeatherCityModel) items.get(position - 1))
											.getWEATHER_CITYNAME()).substring(0, 1);
					if (currentStr.equals(previewStr)) {
						holder.catalogText.setVisibility(View.GONE);
					} else {
						holder.catalogText.setVisibility(View.VISIBLE);
						holder.catalogText.setText(currentStr);
					}
				}
				
				// A new listener on each bind ties the tap to the city now shown in this possibly
				// recycled row.
				convertView.setOnClickListener(new AutoCompleteClickListener(this, city ));
				
		
		
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public Filter getFilter() {
		// One filter per adapter, created on first request.
		if (filter == null) {
			filter = new AutoCompleteFilter();
		}
		return filter;
	}

	/**
	 * Filters cities whose name or pinyin starts with the given text.
	 */
	private class AutoCompleteFilter extends Filter {

		@Override
		protected Filter.FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			
			// Do we need to back up the original items?
			if (originalItems == null) {
				// The backup is taken only once, so it holds items as they were before the first
				// filter narrowed them.
				synchronized (lock) {
					originalItems = new ArrayList<T>(items);
				}
			}
			
			// Null or empty text returns a copy of the whole backup, which restores the full list.
			if (constraint == null || constraint.length() == 0) {
				synchronized (lock) {
					ArrayList<T> list = new ArrayList<T>(originalItems);
					results.values = list;
		            results.count = list.size();
				}
	        } else {
	            // Both sides are lowercased, so typed "Na" becomes "na" and matches any city whose
	            // lowercased name or pinyin starts with "na".
	            String filterValue = constraint.toString().toLowerCase();
	            ArrayList<T> localItems = originalItems;
				int size = localItems.size();
	            
	            ArrayList<T> result = new ArrayList<T>(size);
	            
	            for (int i = 0; i < size; i++) {
	            	WeatherCityModel city = (WeatherCityModel) localItems.get(i);
	            	
	            	String cityName = city.getWEATHER_CITYNAME().toLowerCase();
					String cityNamePy = city.getWEATHER_CITYPY().toLowerCase();
					
					if(cityName.startsWith(filterValue) || cityNamePy.startsWith(filterValue)) {
	            		result.add((T) city);
	            	}
				}
	           
	            results.values = result;
	            results.count = result.size();
	        }

			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// The shown list is replaced by the result list; an empty result invalidates the data
			// set instead of notifying a change.
			items = (List<T>) results.values;
			if (results.count > 0) {
	            notifyDataSetChanged();
	        } else {
	            notifyDataSetInvalidated();
	        }
		}

	}
	
	/**
	 * Holder pattern Holder
	 */
	static class ViewHolder {
		
		/**  城市名称  */
		TextView nameText;
		
		/**  字母  */
		TextView catalogText;
	}
	

}

/*
 * Shows a list or grid of color swatches, one for each color string in the array, and reuses
 * recycled item views through a holder kept in each view's tag. The swatch whose index is stored
 * under "bgcolor" in the private "FUNCTION_SETTING" preferences shows a check mark, and every
 * other swatch hides it. The preference is read again on each getView call, so a new selection
 * appears once the adapter redraws.
 */
package com.bralevex.sdk.ui.home.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bralevex.sdk.ResourceIds;

public class BgColorAdapter extends BaseAdapter {

	private String[] colors;
	private Context context;

	public BgColorAdapter(Context context, String[] colors) {
		this.context = context;
		this.colors = colors;
	}

	public int getCount() {
		return colors.length;
	}

	public Object getItem(int position) {
		return colors[position];
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each entry
	 * must be in a form such as "#RRGGBB". The position is also set as the view id, so the index
	 * can be read back from the view itself.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		String color = colors[position];
		ColorHolder holder = null;
		if (convertView == null) {
			holder = new ColorHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					ResourceIds.LayoutRes.bg_item, null);
			holder.bgView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.image_bg);
			holder.checkView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.image_check);
			convertView.setTag(holder);
		} else {
			holder = (ColorHolder) convertView.getTag();
		}
		SharedPreferences sharedPreferences = context.getSharedPreferences("FUNCTION_SETTING",
				Context.MODE_PRIVATE);
		// When no value has been saved, the default of 0 marks the first swatch as chosen.
		if (position == sharedPreferences.getInt("bgcolor", 0)) {
			holder.checkView.setVisibility(View.VISIBLE);
		} else {
			holder.checkView.setVisibility(View.GONE);
		}
		holder.bgView.setBackgroundColor(Color.parseColor(color));
		convertView.setId(position);
		return convertView;

	}

	class ColorHolder {
		ImageView bgView;
		ImageView checkView;
	}
}

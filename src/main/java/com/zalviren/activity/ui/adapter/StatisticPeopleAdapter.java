/*
 * Lists people with a head image, a text line and a status label bound from StaticisPeoples
 * entries. The image path comes from getUserName and the shown text from getPhone, while
 * getPosition picks the label: 2 gives the accepted string, 1 the literal 已退出, and anything else,
 * null included, gives the not-accepted string.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.StaticisPeoples;

import java.util.List;

public class StatisticPeopleAdapter extends BaseAdapter {
	private Context context;

	/**
	 * Held by reference; getCount and getView read it directly, so callers change it and then
	 * notify the adapter.
	 */
	private List<StaticisPeoples> people;

	private DisplayTypeUtils imageLoader;

	public StatisticPeopleAdapter(Context context, List<StaticisPeoples> people) {
		this.context = context;
		this.people = people;
		this.imageLoader = new DisplayTypeUtils();
	}

	@Override
	public int getCount() {

		return people.size();
	}

	@Override
	public Object getItem(int position) {

		return people.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					AppResources.LayoutResources.statistic_people_item, null);
			holder = new ViewHolder();
			holder.headImage = (ImageView) convertView
					.findViewById(AppResources.IdResources.img_people_head);
			holder.nameText = (TextView) convertView
					.findViewById(AppResources.IdResources.text_people_name);
			holder.attentText = (TextView) convertView
					.findViewById(AppResources.IdResources.cb_isattent);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		StaticisPeoples sPeople = people.get(position);
		String path = sPeople.getUserName();
		sPeople.getDepartment();
		String nameText = sPeople.getPhone();

		String position_status = sPeople.getPosition();

		int placeheadImg = AppResources.DrawableResources.child_image;
		if (!StringUtils.isEmpty(path)) {
			DisplayTypeUtils.displayHeadImg(holder.headImage,
					"http://images.example/thumb_" + path, imageLoader
							.getHeader(placeheadImg));
			// The tag records the same thumbnail URL that was requested.
			holder.headImage.setTag("http://images.example/thumb_"+ path);
		} else {
			holder.headImage.setImageResource(placeheadImg);
		}

		holder.nameText.setText(nameText);
		// Comparing from the literal side keeps a null position from throwing and sends it to the
		// last branch.
		if ("2".equals(position_status)) {
			holder.attentText.setText(context.getResources().getString(
					AppResources.StringResources.activity_havedaccept));
		} else if ("1".equals(position_status)) {
			holder.attentText.setText("已退出");
		} else {
			holder.attentText.setText(context.getResources().getString(
					AppResources.StringResources.activity_noaccept));
		}
		return convertView;
	}

	/**
	 * Static, so holders carry no reference to the adapter.
	 */
	protected static class ViewHolder {
		public ImageView headImage;
		public TextView nameText;
		public TextView attentText;
	}
}

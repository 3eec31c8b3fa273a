/*
 * List adapter for News items that uses a row layout chosen by the caller. Each row shows title,
 * business range and an image, and keeps the News object as the title's tag. Rows with an image
 * name load its thumbnail and store the full-size URL as the image tag for the click listener.
 * Rows without one show the loading placeholder.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.News;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

	private Context context;
	private List<News> newsList;
	private LayoutInflater inflater;
	/**
	 * The layout must contain home_title, zf and img, since getView looks them up by those IDs.
	 */
	private int itemLayoutId;
	private DisplayTypeUtils displayUtils;
	/**
	 * One listener serves every row, so it can tell rows apart only through the view tag.
	 */
	private View.OnClickListener imageClickListener = new ImageClickListener(this);

	public NewsAdapter(Context context, List<News> newsList, int itemLayoutId) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.itemLayoutId = itemLayoutId;
		this.newsList = newsList;

		displayUtils = new DisplayTypeUtils();
	}

	public int getCount() {

		return newsList.size();
	}

	public Object getItem(int position) {

		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutId, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.home_title);
			holder.businessView = (TextView) convertView.findViewById(ResourceIds.ViewIds.zf);
			holder.imageView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		News news = newsList.get(position);

		holder.titleView.setText(news.getTitle());
		holder.titleView.setTag(news);
		holder.businessView.setText(news.getBusiness_range());
		String imageUrl = news.getImageurl();
		if (!StringUtils.isEmpty(imageUrl)) {
			// The loaded URL adds the thumb_ prefix, while the tag keeps the plain name, so the
			// tag points to the full image rather than the thumbnail.
			DisplayTypeUtils.displayImage(holder.imageView, displayUtils.getCommon(), "http://image-bralevex.oss-cn-hangzhou.aliyuncs.com/thumb_"
					+ imageUrl, ResourceIds.Drawable2.product_loading);
			holder.imageView.setOnClickListener(imageClickListener);
			holder.imageView.setTag("http://image-bralevex.oss-cn-hangzhou.aliyuncs.com/" + imageUrl);
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			// The placeholder also replaces any image left on a recycled row; the view stays
			// visible on both paths.
			holder.imageView.setImageResource(ResourceIds.Drawable2.product_loading);
			holder.imageView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	static class ViewHolder {
		public TextView titleView;
		public TextView businessView;
		public ImageView imageView;
	}

}

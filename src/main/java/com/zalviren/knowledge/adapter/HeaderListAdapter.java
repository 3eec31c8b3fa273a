package com.zalviren.knowledge.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.bean.News;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.knowledge.AppResources;

import java.util.List;

/**
 * a custom adapter to display news items below an optional header view
 */
public class HeaderListAdapter extends BaseAdapter {

	private boolean headerEnabled = true;

	/** context */
	private Context context;

	/** inflater to inflate a new view */
	private LayoutInflater inflater;

	/** handler to operate the view */
	private Handler handler;

	private LinearLayout header;

	private List<News> newsList;


	private DisplayTypeUtils displayUtils;


	/**
	 * constructor
	 * 
	 * @param context
	 *            Context
	 */
	public HeaderListAdapter(Context context, List<News> newsList, LinearLayout header) {

		this.context = context;

		this.header = header;

		this.inflater = LayoutInflater.from(this.context);
		this.handler = new Handler();

		this.newsList = newsList;
		this.displayUtils = new DisplayTypeUtils();
	}

	/**
	 * the item count, including the header view if there is one
	 */
	public int getCount() {

		// The header takes position 0, so the count is one more than the list: 3 news items give 4
		// rows.
		if (header != null) {

			return this.newsList.size() + 1;

		} else {
			return this.newsList.size();
		}
	}

	/**
	 * items are not exposed, always null
	 */
	public Object getItem(int position) {

		if (header != null) {

			return null;

		} else {
			return null;
		}
	}

	/**
	 * item ids are not used, always 0
	 */
	public long getItemId(int position) {

		if (header != null) {

			return 0;

		}
		return 0;
	}

	/**
	 * When convertView is not null, we can reuse it directly, there is no need
	 * to re-inflate it. We only inflate a new View when the convertView
	 * supplied by ListView is null.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		if (header != null) {
			/** the first item is the header */
			if (position == 0) {
				return header;
			} 

			/** skip the header position */
			position -= 1;
		}

		/** the view holder */
		HeaderListAdapter.ViewHolder holder;

		/** to judge if the view can be reused */
		if (convertView == null || convertView == header) {

			// The header is never reused as a row. It carries no ViewHolder tag, so a recycled
			// header view is replaced by a newly inflated one.
			convertView = this.inflater.inflate(
					AppResources.LayoutRes.news_deparment_make_anappoint_listview2, null);

			holder = new HeaderListAdapter.ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(AppResources.IdRes.text_title);
			// The image is looked up under the text_date id. The layout must hold an ImageView
			// under that id, or the cast fails.
			holder.image = (ImageView) convertView
					.findViewById(AppResources.IdRes.text_date);

			convertView.setTag(holder);
		} else {
			holder = (HeaderListAdapter.ViewHolder) convertView
					.getTag();
		}

		// The position is already shifted past the header here, so row 1 reads news index 0.
		News news = newsList.get(position);
		holder.title.setText((news.getTitle()));
		// An empty image URL resets the default drawable, so a recycled row does not show the
		// previous item's image.
		if (!StringUtils.isEmpty(news.getImageurl())) {
			DisplayTypeUtils.displayImage(
					holder.image,
					this.displayUtils.getCommon(),
					"http://images.example/" + news.getImageurl(),
					AppResources.DrawableRes.img_default);
		} else {
			holder.image.setImageResource(AppResources.DrawableRes.img_default);
		}
		holder.title.setTag(news);
		return convertView;
	}

	/**
	 * 
	 * ViewHolder.
	 * 
	 */
	protected static class ViewHolder {
		public TextView title;

		public ImageView image;

	}

}

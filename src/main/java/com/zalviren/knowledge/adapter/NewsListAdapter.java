/*
 * Fills a list with News items, each row an image sized to the screen width plus a title. getView
 * inflates gallery_item only when no view is handed back for reuse, keeping the image and title
 * views in a ViewHolder tag, then sizes and fills them from the News at that index.
 */
package com.zalviren.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.bean.News;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.knowledge.AppResources;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {

	private Context context;

	private List<News> newsList;


	private DisplayTypeUtils displayUtils;

	public NewsListAdapter(Context context, List<News> newsList) {
		super();
		this.context = context;
		this.newsList = newsList;
		this.displayUtils = new DisplayTypeUtils();
	}

	@Override
	public int getCount() {
		return this.newsList.size();
	}

	@Override
	public Object getItem(int index) {
		return this.newsList.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	/**
	 * When convertView is not null, we can reuse it directly, there is no need
	 * to re-inflate it. We only inflate a new View when the convertView
	 * supplied by ListView is null.
	 */

	@Override
	public View getView(int index, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context,
					AppResources.LayoutRes.gallery_item, null);
			
			holder.image = (ImageView) convertView
					.findViewById(AppResources.IdRes.ItemImage);
			holder.title = (TextView) convertView
					.findViewById(AppResources.IdRes.tx_title);
			// Set once per inflated view; FIT_XY stretches the picture to whatever size the layout
			// params below give it.
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Reapplied on every call, recycled or not: width is the screen width and height is twice
		// know_title_width, so a 90 px dimension gives a 180 px high image.
		holder.image
				.setLayoutParams(new FrameLayout.LayoutParams(ScreenParameterUtil
						.getInstance(context).getScreenWidth(), context.getResources()
						.getDimensionPixelOffset(
								AppResources.DimenRes.know_title_width) * 2));
		holder.title
				.setWidth(ScreenParameterUtil.getInstance(context).getScreenWidth());
		News news = newsList.get(index);
		// An empty image path shows img_default directly; otherwise the path is appended to the
		// fixed image host and passed to displayImage along with img_default.
		if (!StringUtils.isEmpty(news.getImageurl())) {
			DisplayTypeUtils.displayImage(
					holder.image,
					this.displayUtils.getCommon(),
					"http://images.example/" + news.getImageurl(),
					AppResources.DrawableRes.img_default);
		} else {
			holder.image.setImageResource(AppResources.DrawableRes.img_default);
		}

		holder.title.setText((news.getTitle()));
		// The News object is kept on the title view's tag so the item can be read back from the
		// row.
		holder.title.setTag(news);
		return convertView;
	}

	class ViewHolder {
		private ImageView image;

		private TextView title;

	}
}

/*
 * Adapter for a read-only picture grid whose items arrive later through onItemsLoaded; until then
 * its list is empty. The mode string fixes a square cell size at construction: big fits three
 * cells across the screen width less dipsTopixs(30), and small fits five across less
 * dipsTopixs(10). getView loads file URIs as given, loads other names as thumbnails from the image
 * host, and shows a grey placeholder for empty names.
 */
package com.zalviren.businesscard.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用图片显示adapter
 */
public class ListCallback extends BaseAdapter {

	private Context context;
	private List<String> pictures;
	private int itemWidth;
	private int itemHeight;
	private String mode;

	private DisplayTypeUtils displayUtils;
	private ScreenParameterUtil screenUtil;

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 */
	public ListCallback(Context context, String mode) {
		this.context = context;
		this.screenUtil = ScreenParameterUtil.getInstance(this.context);
		this.displayUtils = new DisplayTypeUtils();
		this.pictures = new ArrayList<String>();
		this.mode = mode;
		// Example on a 1080-pixel screen where dipsTopixs(30) is 90 and dipsTopixs(10) is 30: big
		// gives (1080 - 90) / 3 = 330, and small gives (1080 - 30) / 5 = 210. Any other mode
		// leaves both sizes at 0.
		if ("big".equals(mode)) {
			this.itemWidth = ((this.screenUtil.getScreenWidth() - this.screenUtil
					.dipsTopixs(30)) / 3);
			this.itemHeight = itemWidth;
		} else if ("small".equals(mode)) {
			this.itemWidth = ((this.screenUtil.getScreenWidth() - this.screenUtil
					.dipsTopixs(10)) / 5);
			this.itemHeight = itemWidth;
		}
	}

	@Override
	public int getCount() {
		return pictures.size();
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
		ImageHolder imageHolder = null;
		if (convertView == null) {
			imageHolder = new ImageHolder();
			convertView = View.inflate(context,
					AppResources.LayoutRes.adapter_gv_look_pic, null);
			imageHolder.image = (ImageView) convertView
					.findViewById(AppResources.IdRes.img);
			// Applied once per inflated cell, so the size chosen in the constructor holds for the
			// whole grid.
			android.widget.RelativeLayout.LayoutParams iParams = (android.widget.RelativeLayout.LayoutParams) imageHolder.image
					.getLayoutParams();
			iParams.width = itemWidth;
			iParams.height = itemHeight;
			convertView.setTag(imageHolder);
		} else {
			imageHolder = (ImageHolder) convertView.getTag();
		}
		if (!StringUtils.isEmpty(pictures.get(position))) {
			String path = "";
			if(pictures.get(position).contains("file:///")){
				path = pictures.get(position);
			}else{
				path = "http://img.cardhost.example/"+"thumb_"+pictures.get(position);
			}
			DisplayTypeUtils.displayImage(imageHolder.image,
					displayUtils.getCommon(), path,
					AppResources.DrawableRes.img_default_grey);
			// The tag holds the image host path without the thumb_ prefix, unlike the thumbnail
			// shown in the view.
			imageHolder.image.setTag("http://img.cardhost.example/"+pictures.get(position));
			imageHolder.image.setVisibility(View.VISIBLE);
		} else {
			imageHolder.image
					.setImageResource(AppResources.DrawableRes.img_default_grey);
			// Visibility is set in both branches so recycled cells stay shown.
			imageHolder.image.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Takes the new list by reference and redraws the grid; the list must not be null, since
	 * getCount calls size on it.
	 */
	public void onItemsLoaded(List<String> pictures) {
		this.pictures = pictures;
		notifyDataSetChanged();
	}

	class ImageHolder {
		private ImageView image;
	}
}

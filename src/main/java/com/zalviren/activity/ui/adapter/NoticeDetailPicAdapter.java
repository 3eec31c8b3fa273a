package com.zalviren.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.activity.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览公告图片展示适配器
 * 
 */
@SuppressWarnings("all")
public class NoticeDetailPicAdapter extends BaseAdapter {

	private Context context;
	private List<String> imageUrls;

	private DisplayTypeUtils imageLoader;

	public NoticeDetailPicAdapter(Context context) {
		this.context = context;
		this.imageUrls = new ArrayList<String>();
		this.imageLoader = new DisplayTypeUtils();
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The list is held by reference, so later edits by the caller appear at the next redraw;
	 * passing null makes getCount throw.
	 */
	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, AppResources.LayoutResources.notice_detail_item,
					null);
			holder.itemLayout = (RelativeLayout) convertView
					.findViewById(AppResources.IdResources.gallery_item_layout);
			holder.image = (ImageView) convertView
					.findViewById(AppResources.IdResources.ItemImage);

			int imgWidth = context.getResources().getDimensionPixelSize(
					AppResources.DimenResources.qr_w);
			int imgHeight = context.getResources().getDimensionPixelSize(
					AppResources.DimenResources.qr_h);
			// Gallery.LayoutParams matches the Gallery parent; the size is set only at inflation
			// and kept by recycled views.
			holder.itemLayout.setLayoutParams(new Gallery.LayoutParams(
					imgWidth, imgHeight));
			holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (!StringUtils.isEmpty(imageUrls.get(position))) {
			String urlPaht = imageUrls.get(position).contains("file:///") ? imageUrls
					.get(position)
					: "http://images.example/thumb_" + imageUrls.get(position);
			DisplayTypeUtils.displayImage(holder.image, imageLoader.getCommon(),
					urlPaht,AppResources.DrawableResources.img_default_grey);
			holder.image.setTag("http://images.example/"
					+ imageUrls.get(position));
			holder.image.setVisibility(View.VISIBLE);
		} else {
			// Visibility is set in both branches so a recycled view ends up shown either way.
			holder.image.setImageResource(AppResources.DrawableResources.img_default);
			holder.image.setVisibility(View.VISIBLE);

		}
		return convertView;
	}

	/**
	 * Item控件缓存对象
	 * 
	 * 
	 */
	class ViewHolder {
		private RelativeLayout itemLayout;
		private ImageView image;
	}

}

/*
 * Shows previewed album photos in three square columns sized from the screen width, each tile
 * carrying the picture, an upload result text and, for selected entries, a number badge.
 * uploadStatus, selected, imageUrls and localPaths are read in parallel by position, with getCount
 * taken from imageUrls. The URL rule matches the add/edit adapter: uploaded names load as prefixed
 * thumbnails and the others load from local paths.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.activity.AppResources;

import java.util.List;

/**
 * 预览相册展示列表adapter
 */
@SuppressWarnings("all")
public class GalleryPicAdapter extends BaseAdapter {

	private Context context;
	private int densityDpi;
	/**
	 * availableWidth is the screen width minus dipsTopixs(90); itemSize is a third of it.
	 */
	private int itemSize, availableWidth;
	private List<Boolean> selected;
	private List<String> imageUrls;
	private List<String> localPaths;
	private List<Boolean> uploadStatus;// 上传成功时用imageUrls，否则用本地路径
	private DisplayTypeUtils imageLoader;

	public GalleryPicAdapter(Context context, List<Boolean> uploadStatus,
			List<Boolean> selected, List<String> imageUrls,
			List<String> localPaths) {

		this.context = context;
		this.uploadStatus = uploadStatus;
		int widths = ScreenParameterUtil.getInstance(this.context)
				.getScreenWidth();
		densityDpi = ScreenParameterUtil.getInstance(this.context)
				.getDensityDPI();// 获取像素密度
		ScreenParameterUtil.getInstance(this.context)
				.getScreenHeight();
		// For example, a 1080 px screen with dipsTopixs(90) returning 270 gives 810 available and
		// 270 per tile; integer division drops any remainder, so 811 also gives 270.
		itemSize = widths
				- ScreenParameterUtil.getInstance(this.context).dipsTopixs(90);
		availableWidth = itemSize;
		itemSize /= 3;
		this.selected = selected;
		this.imageUrls = imageUrls;
		this.localPaths = localPaths;
		this.imageLoader = new DisplayTypeUtils();
	}

	/**
	 * Only the URL list is replaced; the other lists must match its length, and the grid shows the
	 * change after notifyDataSetChanged.
	 */
	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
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

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context,
					AppResources.LayoutResources.image_gallery_item, null);
			holder.itemLayout = (RelativeLayout) convertView
					.findViewById(AppResources.IdResources.gallery_item_layout);
			holder.image = (ImageView) convertView
					.findViewById(AppResources.IdResources.ItemImage);
			holder.imageHint = (TextView) convertView
					.findViewById(AppResources.IdResources.image_hint);
			holder.textHint = (TextView) convertView
					.findViewById(AppResources.IdResources.text_hint);

			holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Set on every bind, so CENTER_CROP overrides the CENTER_INSIDE applied at inflation.
		holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// New square params are applied on each bind, so recycled views are sized as well.
		holder.image.setLayoutParams(new FrameLayout.LayoutParams(
				itemSize, itemSize));
		// An empty entry skips loading, leaving whatever a recycled view last showed.
		if (!StringUtils.isEmpty(imageUrls.get(position))) {
			String urlPaht = uploadStatus.get(position) ? (imageUrls.get(
					position).contains("file:///") ? imageUrls.get(position)

					: "http://images.example/thumb_" + imageUrls.get(position))

					: localPaths.get(position);

			DisplayTypeUtils.displayImage(holder.image, imageLoader.getCommon(),
					urlPaht,AppResources.DrawableResources.img_default_grey);

		}

		if (uploadStatus.get(position)) {
			holder.textHint.setText(context.getResources().getString(
					AppResources.StringResources.uploadingsuccess));
		} else {
			holder.textHint.setText(context.getResources().getString(
					AppResources.StringResources.uploadingfail));
		}
		
		// The badge shows the grid position plus one, so a selected third tile reads 3 regardless
		// of the order in which tiles were selected.
		if (selected.get(position)) {
			holder.imageHint.setVisibility(View.VISIBLE);
			holder.imageHint.setText((position + 1)+"");
		} else {
			holder.imageHint.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Item控件缓存对象
	 */
	class ViewHolder {
		private RelativeLayout itemLayout;
		private ImageView image;
		private TextView imageHint;
		private TextView textHint;
	}

}

/*
 * Backs a picture grid for adding or editing images, driven by three lists read at the same
 * position. pictures holds image names, file URIs or the marker add; successFlags says whether
 * each upload succeeded; and localPaths gives each device path. getView sizes each cell as a
 * square and shows a camera or add icon for the marker cell. Other cells load the server
 * thumbnail, the file URI or the local path, then get an upload success or failure label.
 */
package com.zalviren.businesscard.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

	private Context context;
	private List<String> pictures;
	private List<Boolean> successFlags;
	private List<String> localPaths;
	private int itemWidth;
	/**
	 * Set from the width, so every cell is square whatever height is passed.
	 */
	private int itemHeight;

	private DisplayTypeUtils displayUtils;

	public ImageGridAdapter(Context context, List<Boolean> successFlagsList,
			List<String> pictures, List<String> localPaths, int width,
			int height) {
		// Kept by reference. Each non-marker position needs an entry at the same index in
		// successFlags, and also in localPaths when its flag is false.
		this.successFlags = successFlagsList;
		this.pictures = pictures;
		this.localPaths = localPaths;
		this.context = context;

		displayUtils = new DisplayTypeUtils();

		itemWidth = width;
		itemHeight = itemWidth;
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
					AppResources.LayoutRes.adapter_gv_addoredit_pic, null);
			imageHolder.image = (ImageView) convertView
					.findViewById(AppResources.IdRes.img);
			// Set once when the cell is inflated; recycled cells keep this size because it never
			// changes.
			android.widget.FrameLayout.LayoutParams iParams = (android.widget.FrameLayout.LayoutParams) imageHolder.image
					.getLayoutParams();
			iParams.width = itemWidth;
			iParams.height = itemHeight;

			imageHolder.hint = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_hint);
			convertView.setTag(imageHolder);
		} else {
			imageHolder = (ImageHolder) convertView.getTag();
		}
		if ("add".equals(pictures.get(position))) {
			// Example: pictures of just [add] shows the camera icon, while [a.jpg, add] shows the
			// add icon at position 1. The white background and hidden hint also reset any recycled
			// cell.
			if (pictures.size() == 1) {
				imageHolder.image
						.setImageResource(AppResources.DrawableRes.img_camera);
			} else {
				imageHolder.image
						.setImageResource(AppResources.DrawableRes.img_add);
			}
			imageHolder.image.setBackgroundColor(context.getResources()
					.getColor(AppResources.ColorRes.white));
			imageHolder.hint.setVisibility(View.GONE);
		} else {
			String path = null;
			if (!StringUtils.isEmpty(pictures.get(position))) {
				imageHolder.image.setBackgroundColor(context.getResources()
						.getColor(AppResources.ColorRes.transparent));
				// 上传成功的图片取服务器缩略图，否则取本地路径
				if (successFlags.get(position)) {
					if (pictures.get(position).contains("file:///")) {
						path = pictures.get(position);
					} else {
						path = "http://img.cardhost.example/"
								+ "thumb_" + pictures.get(position);
					}
				} else {
					path = localPaths.get(position);
				}
				DisplayTypeUtils.displayImage(imageHolder.image,
						displayUtils.getCommon(), path,
						AppResources.DrawableRes.img_default_grey);
			} else {
				// An empty entry gets the grey placeholder but still receives an upload label
				// below.
				imageHolder.image.setBackgroundColor(context.getResources()
						.getColor(AppResources.ColorRes.transparent));
				imageHolder.image
						.setImageResource(AppResources.DrawableRes.img_default_grey);
			}

			// The label follows the same flag that chose the image source above.
			if (successFlags.get(position)) {
				imageHolder.hint.setText(context.getResources().getString(
						AppResources.StringRes.uploadingsuccess));
			} else {
				imageHolder.hint.setText(context.getResources().getString(
						AppResources.StringRes.uploadingfail));
			}
			imageHolder.hint.setVisibility(View.VISIBLE);

		}

		return convertView;
	}

	class ImageHolder {
		private ImageView image;
		private TextView hint;
	}
}

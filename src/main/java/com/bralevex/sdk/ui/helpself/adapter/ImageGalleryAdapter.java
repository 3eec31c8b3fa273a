/*
 * Grid adapter for images being uploaded. Each cell shows the image at itemSize square, an upload
 * success or failure hint, and optionally a 1-based index. Cells read four parallel per-position
 * lists, and the uploadSuccess flag picks between the stored URL and the local path.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;

import java.util.List;

public class ImageGalleryAdapter extends BaseAdapter {

	private Context context;
	private List<String> imageUrls;
	private List<String> localPaths;
	private List<Boolean> showIndex;
	private List<Boolean> uploadSuccess;
	private int itemSize;
	private DisplayTypeUtils displayUtils;

	/**
	 * imageUrls sets the count, so localPaths, showIndex and uploadSuccess need at least as many
	 * entries or getView fails with an index error.
	 */
	public int getCount() {
		return this.imageUrls.size();
	}

	public Object getItem(int position) {
		return this.imageUrls.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		private RelativeLayout layout;
		private ImageView imageView;
		private TextView indexView;
		private TextView hintView;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, ResourceIds.LayoutRes.image_gallery_item, null);
			holder.layout = (RelativeLayout) convertView.findViewById(ResourceIds.ViewIds.gallery_item_layout);
			holder.imageView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.ItemImage);
			holder.indexView = (TextView) convertView.findViewById(ResourceIds.ViewIds.image_hint);
			holder.hintView = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_hint);
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Scale and size are set again on every bind, so a recycled cell always ends up
		// CENTER_CROP and itemSize square.
		holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(itemSize, itemSize));

		// An empty URL skips loading and clears the image left by a recycled row.
		if (StringUtils.isEmpty(imageUrls.get(position))) {
			holder.imageView.setImageDrawable(null);
		} else {
			String currentUrl = "";
			if (uploadSuccess.get(position)) {
				if (imageUrls.get(position).contains("file:///")) {
					currentUrl = imageUrls.get(position);
				} else {
					currentUrl = "http://image-bralevex.oss-cn-hangzhou.aliyuncs.com/thumb_" + imageUrls.get(position);
				}
			} else {
				currentUrl = localPaths.get(position);
			}
			DisplayTypeUtils.displayImage(holder.imageView, displayUtils.getCommon(), currentUrl, ResourceIds.Drawable2.img_default_grey);
		}
		// The hint follows uploadSuccess even for cells whose URL is empty.
		if (uploadSuccess.get(position)) {
			holder.hintView.setText(context.getResources().getString(ResourceIds.StringIds.uploadingsuccess));
		} else {
			holder.hintView.setText(context.getResources().getString(ResourceIds.StringIds.uploadingfail));
		}

		// The index is 1-based, so position 0 shows '1'; with GONE, a hidden index takes no space.
		if (showIndex.get(position)) {
			holder.indexView.setVisibility(View.VISIBLE);
			holder.indexView.setText((position + 1) + "");
		} else {
			holder.indexView.setVisibility(View.GONE);
		}
		return convertView;

	}
}

/*
 * Binds a grid of photos for adding or editing, where imageUrls, uploadStatus and localPaths are
 * parallel lists read at the same position, and an entry equal to "add" stands for the add tile.
 * getCount follows imageUrls, so the other two lists must be at least as long wherever a photo
 * entry sits. Each photo tile shows its image and an upload result hint. The add tile shows a
 * camera icon when it is the only entry and a plus icon otherwise.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.activity.AppResources;

import java.util.List;

/**
 * 相册编辑和添加照片适配器
 * 
 * 
 */
public class AddOrEditPicAdapter extends BaseAdapter {

	private List<Boolean> uploadStatus;
	private List<String> imageUrls;
	private Context context;
	private DisplayTypeUtils imageLoader;
	private List<String> localPaths;
	private int itemWidth, itemHeight;

	public AddOrEditPicAdapter(Context context,List<Boolean> uploadStatus, List<String> imageUrls,
			List<String> localPaths, int imgWidth,

			int heigh) {

		this.uploadStatus = uploadStatus;
		this.imageUrls = imageUrls;
		this.localPaths = localPaths;
		this.context = context;
		this.imageLoader = new DisplayTypeUtils();
		this.itemWidth = imgWidth;
		// Height is also taken from imgWidth, so every tile is square.
		this.itemHeight = imgWidth;
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	/**
	 * No item object or id is exposed, so callers read the lists themselves.
	 */
	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, AppResources.LayoutResources.adapter_gv_addoredit_pic, null);
			holder.image = (ImageView) convertView.findViewById(AppResources.IdResources.img);
			// Size is set only when a view is inflated; recycled views keep it, which works
			// because all tiles share one size.
			FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
			param.width = itemWidth;
			param.height = itemHeight;
			holder.hint = (TextView) convertView.findViewById(AppResources.IdResources.tv_hint);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (!"add".equals(imageUrls.get(position))) {
			// An empty entry skips loading, so a recycled view keeps its previous picture while
			// the hint is still updated.
			if (!StringUtils.isEmpty(imageUrls.get(position))) {

				holder.image.setBackgroundColor(context.getResources().getColor(
						AppResources.ColorResources.transparent));
				String urlPaht = uploadStatus.get(position) ? (imageUrls.get(
						position).contains("file:///") ? imageUrls.get(position)

						: "http://images.example/thumb_" + imageUrls.get(position))

						: localPaths.get(position);

				DisplayTypeUtils.displayImage(holder.image, imageLoader
						.getCommon(), urlPaht,AppResources.DrawableResources.img_default_grey);

			}
			if (uploadStatus.get(position)) {
				holder.hint.setText(context.getResources().getString(
						AppResources.StringResources.uploadingsuccess));
			} else {
				holder.hint.setText(context.getResources().getString(
						AppResources.StringResources.uploadingfail));
			}

			holder.hint.setVisibility(View.VISIBLE);
		} else {
			if (imageUrls.size() == 1) {
				holder.image.setImageResource(AppResources.DrawableResources.img_camera);
			} else {
				holder.image.setImageResource(AppResources.DrawableResources.img_add);
			}

			// Reset to white because a recycled photo view may still carry the transparent
			// background.
			holder.image
					.setBackgroundColor(context.getResources().getColor(
							AppResources.ColorResources.white));
			holder.hint.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		private ImageView image;
		private TextView hint;
	}

}

/*
 * Shows the background-image choices. There is one cell for each bundled drawable id. If a custom
 * thumbnail file "thumb_self_img" exists in the download folder on external storage, a cell
 * showing that file comes next. A camera cell always comes last. getCount checks for the file on
 * every call, so the count grows by one as soon as the thumbnail is saved. getView chooses each
 * cell's image by its distance from the end of that count, and ticks the cell whose index matches
 * "bgimg" in the "FUNCTION_SETTING" preferences.
 */
package com.bralevex.sdk.ui.home.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;

import java.io.File;

public class CustomBgImageAdapter extends BaseAdapter {

	private int[] imageIds;
	private Context context;
	private String thumbDir = "";
	private File thumbFile;

	public CustomBgImageAdapter(Context context, int[] imageIds) {
		this.context = context;
		this.imageIds = imageIds;

		// mDownImg is joined straight onto the storage root, and the file name is later joined
		// straight onto it. It therefore has to carry its own leading and trailing separators.
		this.thumbDir = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + AppConfig.getInstance().mDownImg;
	}

	/**
	 * For example, with 5 bundled ids there are 7 cells when the thumbnail exists (0 to 4 bundled,
	 * 5 thumbnail, 6 camera) and 6 cells when it does not (5 camera).
	 */
	public int getCount() {
		thumbFile = new File(thumbDir + "thumb_self_img");
		if (thumbFile.exists()) {
			return imageIds.length + 2;
		} else {
			return imageIds.length + 1;
		}
	}

	public Object getItem(int position) {
		return imageIds[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		int imageId = 0;
		// Positions past the bundled ids keep imageId 0. Those are the thumbnail and camera cells,
		// which never use it.
		if (position < imageIds.length) {
			imageId = imageIds[position];
		}
		ImageHolder holder = null;
		if (convertView == null) {
			holder = new ImageHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					ResourceIds.LayoutRes.bg_img_tiem, null);
			holder.thumbView = (ImageView) convertView
					.findViewById(ResourceIds.ViewIds.image_bg);
			holder.checkView = (ImageView) convertView
					.findViewById(ResourceIds.ViewIds.image_check);
			convertView.setTag(holder);
		} else {
			holder = (ImageHolder) convertView.getTag();
		}
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"FUNCTION_SETTING", Context.MODE_PRIVATE);
		if (position == sharedPreferences.getInt("bgimg", 0)) {
			holder.checkView.setVisibility(View.VISIBLE);
		} else {
			holder.checkView.setVisibility(View.GONE);
		}
		// The file is checked again here, and getCount is recomputed for each comparison. Every
		// call therefore uses the file as it is now, which keeps the camera cell last.
		if (new File(thumbDir + "thumb_self_img").exists()) {
			if (position == getCount() - 2) {
				holder.thumbView.setImageDrawable(Drawable
						.createFromPath(thumbDir + "thumb_self_img"));

			} else if (position == getCount() - 1) {
				holder.thumbView.setImageResource(ResourceIds.Drawable2.img_camera);
			} else {
				holder.thumbView.setImageResource(imageId);
			}
		} else {
			if (position == getCount() - 1) {
				holder.thumbView.setImageResource(ResourceIds.Drawable2.img_camera);
			} else {
				holder.thumbView.setImageResource(imageId);
			}
		}
		convertView.setId(position);
		return convertView;

	}

	class ImageHolder {
		ImageView thumbView;
		ImageView checkView;
	}
}

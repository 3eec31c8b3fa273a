/*
 * Fills a list of recommended apps from ServiceInfo records, one row per record, using the
 * view-holder pattern. The first time a row is built, its child views are looked up once and
 * stored in the row's tag, and recycled rows reuse them. The row count is read from the list once,
 * during construction, so the list must be complete before the adapter is created.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.ServiceInfo;
import com.bralevex.sdk.ui.set.AppRecommendActivity;
import com.bralevex.sdk.utils.ViewResourcesUtil;

import java.util.List;

public class AppRecommendAdapter extends BaseAdapter {
	/**
	 * Snapshot of apps.size() taken in initialize; later changes to the list do not change what
	 * getCount reports.
	 */
	private int count;
	private List<ServiceInfo> apps;
	private LayoutInflater inflater;
	private AppRecommendActivity activity;

	public AppRecommendAdapter(AppRecommendActivity activity,
			List<ServiceInfo> apps, ListView listView) {
		this.activity = activity;
		this.listView = listView;
		this.apps = apps;
		initialize();
	}

	public final class AppViewHolder {
		ImageView iconImage;
		ImageView rightIcon;
		TextView nameText;
		TextView descText;
		TextView sizeText;
		TextView noticeText;
		TextView progressText;
		TextView downloadCountText;
		RelativeLayout noticeLayout;
	}

	private void initialize() {
		count = this.apps.size();
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Always null, so row data has to be read from apps directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppViewHolder holder;
		if (convertView == null) {
			holder = new AppViewHolder();
			convertView = inflater.inflate(LayoutRes.app_sub_category, null);
			holder.nameText = (TextView) convertView.findViewById(ViewIds.app_item_name);
			holder.noticeLayout = (RelativeLayout) convertView
					.findViewById(ViewIds.notice_pic_layout);
			holder.noticeText = (TextView) convertView.findViewById(ViewIds.notice_text);
			holder.sizeText = (TextView) convertView.findViewById(ViewIds.app_item_size);
			holder.descText = (TextView) convertView.findViewById(ViewIds.app_item_desc);
			holder.downloadCountText = (TextView) convertView.findViewById(ViewIds.category_item_down);
			holder.iconImage = (ImageView) convertView.findViewById(ViewIds.app_item_img);
			holder.rightIcon = (ImageView) convertView.findViewById(ViewIds.right_icon);
			holder.progressText = (TextView) convertView.findViewById(ViewIds.progress_tv);
			convertView.setTag(holder);
		} else {
			holder = (AppViewHolder) convertView.getTag();
		}
		ServiceInfo serviceInfo = apps.get(position);
		if (serviceInfo != null) {
			// The icon resource is looked up from the record's code rather than stored in the
			// record.
			int iconid = ViewResourcesUtil.getMenuImageResourceID(activity,
					serviceInfo.getCode());
			// Notice, progress and right-icon views are reset on every bind because a recycled row
			// may still show the previous app's values.
			holder.noticeLayout.setVisibility(View.GONE);
			holder.noticeText.setText("");
			holder.progressText.setText("");
			holder.rightIcon.setImageResource(Drawable2.app_down_normal);

			holder.iconImage.setImageResource(iconid);
			holder.descText.setText(serviceInfo.getRemark());
			// The bold name line shows the record's type field.
			holder.nameText.setText(serviceInfo.getType());
			// The value gets an "M" suffix, e.g. 12 becomes "12M"; the next line appends a fixed
			// suffix to the level, so 30 reads "30次下载".
			holder.sizeText.setText(serviceInfo.getValue() + "M");
			holder.downloadCountText.setText(serviceInfo.getLevel() + "次下载");
		}
		return convertView;
	}

	private ListView listView;

}

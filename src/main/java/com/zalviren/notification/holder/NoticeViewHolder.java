package com.zalviren.notification.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.notification.R;

/**
 * Views of one adapter_timeshaftlistview row.
 */
public class NoticeViewHolder {
	public TextView titleView;
	public TextView typeView;
	public TextView contentView;
	public TextView timeView;
	public TextView dateView;
	public TextView monthView;
	public ImageView headImage;
	public View dateMonthLayout;
	public View contentLayout;

	public void findViews(NoticeViewHolder holder, View view) {
		holder.titleView = (TextView) view.findViewById(R.id.tv_title);
		holder.typeView = (TextView) view.findViewById(R.id.tv_type);
		holder.contentView = (TextView) view.findViewById(R.id.tv_content);
		holder.timeView = (TextView) view.findViewById(R.id.tv_time);
		holder.dateView = (TextView) view.findViewById(R.id.tv_date);
		holder.monthView = (TextView) view.findViewById(R.id.tv_month);
		holder.headImage = (ImageView) view.findViewById(R.id.img_head);
		holder.dateMonthLayout = view.findViewById(R.id.lay_date_month);
		holder.contentLayout = view.findViewById(R.id.contentLayout);
	}
}

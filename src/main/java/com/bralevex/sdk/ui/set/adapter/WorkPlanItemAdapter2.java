/*
 * Binds the work-plan entries of a single day, using the layout id given at construction. Row 0
 * also shows a header with the day's date, weekday, week of year and total time; the owning day
 * adapter sets these through the setters before rows are bound. Entries whose work id is "0"
 * render as title-only placeholders. All other entries show start time, used hours, a star rating
 * and a state label on the update button.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class WorkPlanItemAdapter2 extends BaseAdapter {

	private LayoutInflater inflater;
	private List<WorkPlanItem> items;
	private int buttonBackground;
	private int itemLayoutId;
	private Handler handler;
	public String date;
	public String week;
	public String weekOfYear;
	private String totalTime;
	
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setItems(List<WorkPlanItem> items) {
		this.items = items;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public void setWeekOfYear(String weekOfYear) {
		this.weekOfYear = weekOfYear;
	}
	private String otherInfo = null;
	private FragmentBaseActivity activity;
	/**
	 * items must be non-null, because getCount and getView read it directly.
	 */
	public WorkPlanItemAdapter2(FragmentBaseActivity activity, List<WorkPlanItem> items, int itemLayoutId) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.itemLayoutId = itemLayoutId;
		this.items = items;
	}
	
	public void setOtherInfo(String otherInfo)
	{
		this.otherInfo = otherInfo;
	}
	/**
	 * 设置按钮背景样式
	 * 
	 * @param buttonBackground
	 */
	public void setButtonBackground(int buttonBackground) {
		this.buttonBackground = buttonBackground;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	/**
	 * 获取列表项数
	 */
	@Override
	public int getCount() {
	    return items.size();
	}

	/**
	 * 获取指定列表项的数据
	 */
	@Override
	public Object getItem(int pos) {
		return null;
	}

	/**
	 * 获取指定列表项ID
	 */
	@Override
	public long getItemId(int pos) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		
		if(convertView==null)
		{
      	  	convertView = inflater.inflate(itemLayoutId, null);

			holder = new ItemViewHolder();
			holder.startTimeView = (TextView)convertView.findViewById(ResourceIds.ViewIds.start_time);
			holder.usedTimeView = (TextView)convertView.findViewById(ResourceIds.ViewIds.tx_usetime);
			holder.stateView = (TextView)convertView.findViewById(ResourceIds.ViewIds.tx_planstate);
			holder.titleView = (TextView)convertView.findViewById(ResourceIds.ViewIds.tx_title);
			holder.updateButton = (Button)convertView.findViewById(ResourceIds.ViewIds.btn_update);
			holder.overButton = (Button)convertView.findViewById(ResourceIds.ViewIds.btn_over);
			holder.ratingBar = (RatingBar)convertView.findViewById(ResourceIds.ViewIds.ratingBar1);
			holder.weekOfYearView = (TextView)convertView.findViewById(ResourceIds.ViewIds.tx_week_of_year);
			holder.totalTimeView = (TextView)convertView.findViewById(ResourceIds.ViewIds.tx_total_time);
			
			holder.headerLayout = convertView.findViewById(ResourceIds.ViewIds.lay_header);
			holder.dateView = (TextView)convertView.findViewById(ResourceIds.ViewIds.tx_date);
			holder.weekView = (TextView)convertView.findViewById(ResourceIds.ViewIds.tx_week);
			
			convertView.setTag(holder);
			
		} else {
			holder = (ItemViewHolder)convertView.getTag();
		}
		
		// The header is hidden first because a recycled view that was row 0 would otherwise keep
		// its header at another position.
		holder.headerLayout.setVisibility(View.GONE);
		if (position == 0) {
			holder.headerLayout.setVisibility(View.VISIBLE);
			// Drops the first two characters of date, so date must be set and at least two
			// characters long or this throws; a 10-character value shows its last 8.
			holder.dateView.setText(date.substring(2));
			holder.weekView.setText(week);
			holder.weekOfYearView.setText(weekOfYear);
        	holder.totalTimeView.setText("总用时:"+totalTime);
		}
		
		
		WorkPlanItem workplan = items.get(position);

		// Work id "0" marks a placeholder entry: only the title is shown, and
		// WorkPlanItemClickListener2 ignores taps on it.
		if("0".equals(workplan.getStrWork_ID()))
		{
			holder.titleView.setText(workplan.getStrTitle());
			holder.overButton.setVisibility(View.GONE);
			holder.updateButton.setVisibility(View.GONE);
			holder.ratingBar.setVisibility(View.GONE);
			holder.startTimeView.setVisibility(View.GONE);
			holder.usedTimeView.setVisibility(View.GONE);
		}
		else
		{
			// Every detail view is made visible again, because this view may have been a
			// placeholder row before recycling.
			holder.overButton.setVisibility(View.VISIBLE);
			holder.updateButton.setVisibility(View.VISIBLE);
			holder.ratingBar.setVisibility(View.VISIBLE);
			holder.startTimeView.setVisibility(View.VISIBLE);
			holder.usedTimeView.setVisibility(View.VISIBLE);
			String state = workplan.getStrState();
			// The first five characters of the period are used as the start time, so the period
			// must have at least five characters or substring throws.
			String strStart = workplan.getPeriod().substring(0,5);

			holder.startTimeView.setText("开始:"+strStart);
			holder.usedTimeView.setText("用时(h):"+workplan.getStrUsed_Hour()
					);
			holder.titleView.setText(workplan.getStrTitle());
			
			
			// An empty star value shows zero stars; otherwise the value must parse as a float, so
			// "3.5" gives three and a half stars and non-numeric text throws
			// NumberFormatException.
			if(StringUtils.isEmpty(workplan.getStar()))
			{
				holder.ratingBar.setRating(0f);
			}
			else
			{
				float star = Float.parseFloat(workplan.getStar());
				holder.ratingBar.setRating(star);
			}
			
			
			
			holder.startTimeView.setTag(workplan);
			holder.usedTimeView.setTag(workplan);
			holder.titleView.setTag(workplan);
			
			
			
			String strState = workplan.getStrState();
			String instruction="";
			
			// These are independent ifs over distinct codes, so at most one matches; any other
			// code, CANCEL included, leaves the label empty.
			if("CREATE".equals(strState))
			{
				instruction = "未开始";
			}
			if("REJECT".equals(strState))
			{
				instruction = "已拒绝";
			}
			if("ACCEPT".equals(strState))
			{
				instruction = "已接受";
			}
			if("DOING".equals(strState))
			{
				instruction = "进行中";
			}
			if("CLOSE".equals(strState))
			{
				instruction = "已结束";
			}
			if("PAUSE".equals(strState))
			{
				instruction = "暂停中";
			}
			// The update button serves as a multi-line state label with its background removed,
			// and the over button stays hidden for every real entry.
			holder.updateButton.setText(instruction);
			holder.updateButton.setSingleLine(false);
			holder.updateButton.setBackgroundDrawable(null);
			holder.overButton.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	static class ItemViewHolder
	{
		public TextView startTimeView;
		public TextView usedTimeView;
		public TextView stateView;
		public TextView titleView;
		public Button updateButton;
		public Button overButton;
		public RatingBar ratingBar;
		public View headerLayout;
		public TextView dateView;
		public TextView weekView;
		public TextView weekOfYearView;
		public TextView totalTimeView;
	}
}

/*
 * Shows one row per WorkPlanList day, each holding a nested CornerListView driven by a
 * WorkPlanItemAdapter2. When a row is recycled, getView keeps its nested adapter and swaps in the
 * new day's items and header values. It then attaches a fresh WorkPlanItemClickListener2 bound to
 * that day. otherInfo is pushed down to the nested adapter on each bind and read again by the
 * click listener.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.CornerListView;

import java.util.List;

public class WorkPlanDayAdapter extends BaseAdapter {

	 private LayoutInflater inflater;
	 private Handler mainHandler;
	 FragmentBaseActivity activity;
	 private Handler handler;
	 private List<WorkPlanList> plans;
	 /**
	  * Set through setOtherInfo; nested adapters receive it on their next bind, and the click
	  * listener reads the current value at tap time.
	  */
	 String otherInfo = null;
	  
	 public WorkPlanDayAdapter(
			 FragmentBaseActivity activity, List<WorkPlanList> plans) {
		 this.activity = activity;
		 inflater = LayoutInflater.from(activity);
		 mainHandler = new Handler();
		 this.plans = plans;
	 }

	
	/**
	 * 获取列表项数
	 */
	@Override
	public int getCount() {
	    return plans.size();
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
	
	public void setOtherInfo(String otherInfo)
	{
		this.otherInfo = otherInfo;
	}
 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
	 
	 DayViewHolder holder;
	 
	 	if(convertView==null){//还未生成缓存时创建界面
			 //设置界面元素
	 		convertView = inflater.inflate(ResourceIds.LayoutRes.listview_news_item_three, null);
	 		holder = new DayViewHolder(); 
	 		convertView.setTag(holder);
	 		
	 		holder.dateView = (TextView)convertView.findViewById(ResourceIds.ViewIds.news_date_tv);
	 		holder.childList = (CornerListView)convertView.findViewById(ResourceIds.ViewIds.news_child_list);
		 } else {
			 holder = (DayViewHolder)convertView.getTag();
		 }
	 
	        WorkPlanList day = plans.get(position);
	        int btnColor = ResourceIds.Color2.btn_bg_up;
	        // Rows after index 6, from the eighth day on, use the gray button colour instead of
	        // the default.
	        if (position>6)
	        {
	        	 btnColor = ResourceIds.Color2.gray;
	        }
	        // This date view is always hidden; the nested adapter's first-row header shows the
	        // date instead.
	        holder.dateView.setVisibility(View.GONE);
	        WorkPlanItemAdapter2 adapter = (WorkPlanItemAdapter2)holder.childList.getAdapter();
	        // A recycled row already has a nested adapter, which is reused with the new day's
	        // items instead of being created again on each bind.
	        if(adapter==null)
	        {
	        	adapter = new WorkPlanItemAdapter2(activity,day.getWorkslist(),ResourceIds.LayoutRes.set_workplan_item);
	        	adapter.setButtonBackground(btnColor);
	        	holder.childList.setAdapter(adapter);

	        }
	        else
	        {
	        	adapter.setItems(day.getWorkslist());
	        	adapter.setButtonBackground(btnColor);
	        	adapter.notifyDataSetChanged();
	        }
	        adapter.setOtherInfo(otherInfo);
	        adapter.setHandler(handler);
        	adapter.setDate(day.getDate());
        	adapter.setWeek(day.getWeek());
        	adapter.setWeekOfYear(day.getWeekOfYear());
        	adapter.setTotalTime(day.getTotaldaytime());
	        // A new listener on each bind keeps taps tied to the day this recycled row currently
	        // shows.
	        holder.childList.setOnItemClickListener(new WorkPlanItemClickListener2(this, day));
	    
    return convertView;
	 }
 
 protected static class DayViewHolder
 {
	 
	 TextView dateView;
	 CornerListView childList;
	 
 }    
}

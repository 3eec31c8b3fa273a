/*
 * Lists work plans with one row per WorkPlanList, and each row holds a nested CornerListView whose
 * GroupPlanAdapter shows that plan's works. Rows are recycled through a holder. On a recycled row
 * the nested adapter is reused by swapping its items rather than being rebuilt. Item clicks inside
 * a nested list go to a GroupItemClickListener bound to the row's plan.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Color2;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.CornerListView;

import java.util.List;

public class NewsWorkPlanAdapter  extends BaseAdapter {
 
    private LayoutInflater inflater;
    private List<WorkPlanList> plans;
    private Handler handler;
	private Handler adapterHandler;
    
    FragmentBaseActivity activity;
    
    
    public NewsWorkPlanAdapter(FragmentBaseActivity context, List<WorkPlanList> plans) {
        this.activity = context;
    	this.inflater = LayoutInflater.from(context);
        this.handler = new Handler();
        this.plans = plans;
    }
   
     
    @Override
    public int getCount() {
        return plans.size();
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
    public View getView(final int position, View view, final ViewGroup viewgroup) {
         
    	NewsWorkPlanViewHolder holder =null;
         // A new row gets its holder on inflate; a recycled row's holder comes back from its tag.
         if(view==null)
         {
        	 view = inflater.inflate(LayoutRes.listview_news_item_three, null);
              
         holder = new NewsWorkPlanViewHolder();
         view.setTag(holder);
         holder.dateView=(TextView)view.findViewById(ViewIds.news_date_tv);
         holder.childList=(CornerListView)view.findViewById(ViewIds.news_child_list);
         }
         else
         {
        	 holder = (NewsWorkPlanViewHolder)view.getTag();
         }
         final WorkPlanList plan = plans.get(position);
         int bgResId;
         // Rows at positions 0 to 6 use the btn_bg_up color resource and later rows use gray; for
         // example, position 6 gets btn_bg_up and position 7 gets gray.
         if(position<=6) {
         	bgResId = Color2.btn_bg_up; 
         }else{
         	bgResId = Color2.gray;
         }
         
         	// The date header is hidden on every row.
         	holder.dateView.setVisibility(View.GONE);
         
         // A recycled row already has a GroupPlanAdapter on its nested list; it is refilled with
         // this plan's works and notified instead of being replaced.
         GroupPlanAdapter groupPlanAdapter = (GroupPlanAdapter) holder.childList.getAdapter();
         if(groupPlanAdapter==null) {
        	 groupPlanAdapter = new GroupPlanAdapter(activity, plan.getWorkslist(),LayoutRes.set_workplan_item);
        	 groupPlanAdapter.setBgResId(bgResId);
 			holder.childList.setAdapter(groupPlanAdapter); 
         }else{
        	 groupPlanAdapter.setItems(plan.getWorkslist());
        	 groupPlanAdapter.setBgResId(bgResId);
        	 groupPlanAdapter.notifyDataSetChanged();
         }
         // Mode, handler, date, week and total time are set on both paths, so a reused nested
         // adapter never keeps the previous plan's values.
         groupPlanAdapter.setMode(otherInfo);
         groupPlanAdapter.setHandler(adapterHandler);
         groupPlanAdapter.setDate(plan.getDate());
         groupPlanAdapter.setWeek(plan.getWeek());
         groupPlanAdapter.setWeekOfYear(plan.getWeekOfYear());
         groupPlanAdapter.setTotalDayTime(plan.getTotaldaytime());
 		 // The click listener is replaced on every bind so it always refers to the plan at this
 		 // position.
 		 holder.childList.setOnItemClickListener(new GroupItemClickListener(this, plan));
         
         
         return view;
    }
    
    protected static class NewsWorkPlanViewHolder{
        TextView dateView;
        CornerListView childList;
    }
    
	private String otherInfo=null;
	
}

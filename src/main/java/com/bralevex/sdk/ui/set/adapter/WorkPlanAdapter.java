/*
 * Lists work plans with one row per WorkPlanList, and each row embeds a CornerListView whose
 * WorkPlanAdapter2 renders that plan's works. The handler from setHandler and the otherInfo key
 * are handed to every nested adapter on each bind. When a work is tapped,
 * WorkPlanItemClickListener reads this adapter's activity and otherInfo.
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

public class WorkPlanAdapter  extends BaseAdapter {

    private LayoutInflater inflater;
    private List<WorkPlanList> plans;
    private Handler handler;
    private Handler adapterHandler;
    
    FragmentBaseActivity activity;
    /**
     * Affects only rows bound after the call, since getView hands the handler to each nested
     * adapter as it binds.
     */
    public void setHandler(Handler handler){
    	this.adapterHandler = handler;
    }
 
    public WorkPlanAdapter(FragmentBaseActivity context, List<WorkPlanList> plans) {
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
         
    	WorkPlanViewHolder holder =null;
         if(view==null)
         {
        	 view = inflater.inflate(LayoutRes.listview_news_item_three, null);
              
         holder = new WorkPlanViewHolder();
         view.setTag(holder);
         holder.dateView=(TextView)view.findViewById(ViewIds.news_date_tv);
         holder.childList=(CornerListView)view.findViewById(ViewIds.news_child_list);
         }
         else
         {
        	 holder = (WorkPlanViewHolder)view.getTag();
         }
         final WorkPlanList plan = plans.get(position);
         int bgResId;
         // Positions 0 to 6 pass btn_bg_up as the plan type and later ones pass gray, so the
         // eighth row (position 7) is the first gray one.
         if(position<=6) {
         	bgResId = Color2.btn_bg_up; 
         }else{
         	bgResId = Color2.gray;
         }
         
         	holder.dateView.setVisibility(View.GONE);
         
         // On a recycled row the existing WorkPlanAdapter2 is refilled with this plan's works and
         // notified instead of being replaced.
         WorkPlanAdapter2 workPlanAdapter2 = (WorkPlanAdapter2) holder.childList.getAdapter();
         if(workPlanAdapter2 == null) {
        	 workPlanAdapter2 = new WorkPlanAdapter2(activity, plan.getWorkslist(),LayoutRes.set_workplan_item);
        	 workPlanAdapter2.setPlanType(bgResId);
 			holder.childList.setAdapter(workPlanAdapter2); 
         }else {
        	 workPlanAdapter2.setItems(plan.getWorkslist());
        	 workPlanAdapter2.setPlanType(bgResId);
         	 workPlanAdapter2.notifyDataSetChanged();
         }
         // These setters run on both paths, so a reused nested adapter carries this plan's week,
         // filter key, handler, date and total time.
         workPlanAdapter2.setWeekOfYear(plan.getWeekOfYear());
         workPlanAdapter2.setFilterKey(otherInfo);
         workPlanAdapter2.setHandler(adapterHandler);
         workPlanAdapter2.setDate(plan.getDate());
         workPlanAdapter2.setWeek(plan.getWeek());
         workPlanAdapter2.setTotalUsedTime(plan.getTotaldaytime());
         
         
 			// The listener is rebuilt on each bind so clicks resolve against this row's plan.
 			holder.childList.setOnItemClickListener(new WorkPlanItemClickListener(this, plan));
         
         
         return view;
    }
    
    protected static class WorkPlanViewHolder{
        TextView dateView;
        CornerListView childList;
    }
    
    /**
     * Package-private so WorkPlanItemClickListener can send it as the "other" extra; it is also
     * passed to the nested adapters as their filter key.
     */
    String otherInfo=null;
	
}

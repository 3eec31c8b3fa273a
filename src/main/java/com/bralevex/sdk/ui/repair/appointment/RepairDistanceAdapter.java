/*
 * Binds RepairItem records to rows showing the item name and its distance after a fixed 距离: label,
 * recycling row views through ViewHolder and tagging the title with the item.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class RepairDistanceAdapter extends BaseAdapter {
	 private LayoutInflater inflater;
	 private int layoutId;
	 private List<RepairItem> items;
	 private FragmentBaseActivity activity;
	 
     public RepairDistanceAdapter(FragmentBaseActivity activity,List<RepairItem> items,int layoutId){
         this.activity=activity;
         inflater =LayoutInflater.from(activity);
         this.layoutId=layoutId;
         this.items=items;

     }

     @Override
     public int getCount() {
         return this.items.size();
     }

     /**
      * getItem and getItemId return constants; the item is reachable from the title's tag.
      */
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
         ViewHolder holder=null;
         // Inflation and view lookup happen only for a new row; recycled rows reuse the cached
         // holder.
         if(convertView==null){
             convertView=inflater.inflate(this.layoutId,parent,false);
             holder=new ViewHolder();
             holder.title=(TextView)convertView.findViewById(ViewIds.home_title);
             holder.distanceText=(TextView)convertView.findViewById(ViewIds.distance_tv);
             convertView.setTag(holder);
         }else{
             holder=(ViewHolder)convertView.getTag();
         }

         RepairItem item=this.items.get(position);
         // getStrDistance is shown as given, so any unit must already be in that string, e.g. a
         // value 2km shows as 距离:2km.
         holder.distanceText.setText("距离:"+item.getStrDistance());
         holder.title.setText(item.getStrItemName());
         // Tagging the title lets code that holds the row view get the item back.
         holder.title.setTag(item);
         return convertView;
     }
     
     static class ViewHolder{
         public TextView title;
         public TextView distanceText;
     }

}

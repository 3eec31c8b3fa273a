/*
 * Binds RepairItem records to rows with a title and a check box whose state mirrors isbIsChoose,
 * recycling row views through ViewHolder and tagging the title with the item.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class RepairItemCheckAdapter extends BaseAdapter {
	 private LayoutInflater inflater;
	 private int layoutId;
	 private List<RepairItem> items;
	 private FragmentBaseActivity activity;
	 
     public RepairItemCheckAdapter(FragmentBaseActivity activity,List<RepairItem> items,int layoutId){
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
      * getItem and getItemId return constants; the item is reached through the title's tag.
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
         // New rows are inflated and their views cached; recycled rows reuse the holder from their
         // tag.
         if(convertView==null){
             convertView=inflater.inflate(this.layoutId,parent,false);
             holder=new ViewHolder();
             holder.title=(TextView)convertView.findViewById(ViewIds.home_title);
             holder.checkBox=(CheckBox)convertView.findViewById(ViewIds.list_device_item_ischoose);
             convertView.setTag(holder);
         }else{
             holder=(ViewHolder)convertView.getTag();
         }

         RepairItem item=this.items.get(position);
         // Both branches set the check state, because a recycled row's check box still holds the
         // state of the item it showed before; no listener is attached here, so ticking the box
         // does not change isbIsChoose.
         if(item.isbIsChoose()){
        	 holder.checkBox.setChecked(true);
         }else
        	 holder.checkBox.setChecked(false);
         holder.title.setText(item.getStrItemName());
         holder.title.setTag(item);
         return convertView;
     }
     
     static class ViewHolder{
         public TextView title;
         public CheckBox checkBox;
     }

}

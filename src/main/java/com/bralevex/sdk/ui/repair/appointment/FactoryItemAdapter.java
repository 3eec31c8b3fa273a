/*
 * Binds FactoryItem records to rows showing item name, shop, accept time, status, client, mobile
 * and order number, each after a fixed label. Row views are recycled through ViewHolder. Each bind
 * tags the history and factory buttons with the item and attaches listeners that open
 * RepairedHistoryActivity and AcceptRepairActivity from the adapter's activity.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.FactoryItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class FactoryItemAdapter extends BaseAdapter {
	 private LayoutInflater inflater;
	 private int layoutId;
	 private List<FactoryItem> items;
	 /**
	  * Package-private so the click listeners can start activities from it.
	  */
	 FragmentBaseActivity  activity;
	 
     public FactoryItemAdapter(FragmentBaseActivity activity,List<FactoryItem> items,int layoutId){
        this.activity = activity;
    	inflater = LayoutInflater.from(this.activity);
         this.layoutId=layoutId;
         this.items=items;
     }

     @Override
     public int getCount() {
         return this.items.size();
     }

     /**
      * Both getItem and getItemId return constants; rows expose their FactoryItem through view
      * tags.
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
         // Inflation and the findViewById lookups run only for a new row; a recycled row reuses
         // the holder stored in its tag.
         if(convertView==null){
             convertView=inflater.inflate(this.layoutId,parent,false);
             holder=new ViewHolder();
             holder.title=(TextView)convertView.findViewById(ViewIds.home_title);
             holder.shopTitle =(TextView)convertView.findViewById(ViewIds.shop_title);
             holder.confirmUsername=(TextView)convertView.findViewById(ViewIds.confirm_username);
             holder.confirmUserMobile=(TextView)convertView.findViewById(ViewIds.confirm_usermobile);
             holder.orderTime=(TextView)convertView.findViewById(ViewIds.order_time);
             holder.orderNo=(TextView)convertView.findViewById(ViewIds.order_no_tv);
             holder.orderStatus=(TextView)convertView.findViewById(ViewIds.order_statu);
             holder.endButton=(Button)convertView.findViewById(ViewIds.end_btn);
             holder.repairHistoryButton=(Button)convertView.findViewById(ViewIds.repair_history);
             holder.repairFactoryButton=(Button)convertView.findViewById(ViewIds.repair_factory_btn);
             convertView.setTag(holder);
         }else{
             holder=(ViewHolder)convertView.getTag();
         }

         FactoryItem item=this.items.get(position);
         // Every text field is rewritten on each bind, so a recycled row never keeps values from
         // the item it showed before.
         holder.title.setText(item.getStrItemName());
         // Each value is concatenated after its label, e.g. a shop name S shows as 受理4S店:S; by
         // Java string concatenation a null value shows as the text null.
         holder.shopTitle.setText("受理4S店:"+item.getStrShopName());
         holder.orderTime.setText("受理时间:"+item.getAcceptTime());
         holder.orderStatus.setText("受理单状态:"+item.getStrOrderStatu());
         holder.confirmUsername.setText("报修人:"+item.getStrClientName());
         holder.confirmUserMobile.setText("手机号:"+item.getStrMobile());
         holder.orderNo.setText("受理单号:"+item.getAcceptOrderNo());
         
         
         holder.repairHistoryButton.setTag(item);
         // A new listener object is made on every bind; neither listener reads the tag, so every
         // row opens the same screen.
         holder.repairHistoryButton.setOnClickListener(createHistoryListener());
         
         holder.repairFactoryButton.setTag(item);
         holder.repairFactoryButton.setOnClickListener(createAcceptListener());
         holder.title.setTag(item);
         return convertView;
     }
     
     private View.OnClickListener createHistoryListener() {
         return new RepairedHistoryClickListener(this);
     }
     
     private View.OnClickListener createAcceptListener(){
    	 return new AcceptRepairClickListener(this);
     }
     
     /**
      * Caches the row's child views so binding skips findViewById.
      */
     static class ViewHolder{
         public TextView title;
         public TextView shopTitle;
         public TextView confirmUsername;
         public TextView confirmUserMobile;
         public TextView orderTime;
         public TextView orderNo;
         public TextView orderStatus;
         public Button repairHistoryButton;
         public Button repairFactoryButton;
         public Button endButton;
     }

}

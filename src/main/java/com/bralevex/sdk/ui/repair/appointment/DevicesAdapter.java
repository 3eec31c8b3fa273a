/*
 * Binds a list of Devices to rows of the given layout, recycling row views through ViewHolder.
 * Each row fills its brand, model and photo from the device's named columns, tags its buttons with
 * the device, and enables the choose button only for status 6. The choose and history buttons
 * share listeners held by the adapter. The supplier lookup started by the choose listener is given
 * devicesHandler, whose DevicesHandler hides the progress dialog and, on a reply with what 0 and
 * arg1 1, notifies messageHandler.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class DevicesAdapter extends BaseAdapter {
	 private LayoutInflater inflater;
	 private int layoutId;
	 private List<Devices> items;
	 /**
	  * Handler supplied by the caller; DevicesHandler sends it message 1 when a supplier lookup
	  * reply has what 0 and arg1 1.
	  */
	 Handler   messageHandler;
	 FragmentBaseActivity    activity;
	 private DisplayTypeUtils    displayUtils;
	 
     public DevicesAdapter(FragmentBaseActivity activity,List<Devices> items,int layoutId,Handler handler){
    	 messageHandler = handler;
         this.activity=activity;
         inflater =LayoutInflater.from(this.activity);
         this.layoutId=layoutId;
         this.items=items;
         displayUtils = new DisplayTypeUtils();
     }

     @Override
     public int getCount() {
         return this.items.size();
     }

     /**
      * getItem returns null and getItemId 0 for every position; rows expose their Devices through
      * view tags instead.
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
         // A new row is inflated only when the list offers no recycled view; otherwise the holder
         // stored in its tag saves repeated findViewById calls.
         if(convertView==null){
             convertView=inflater.inflate(this.layoutId,parent,false);
             holder=new ViewHolder();
             holder.brandText=(TextView)convertView.findViewById(ViewIds.home_title);
             holder.modelText=(TextView)convertView.findViewById(ViewIds.zf);
             holder.chooseButton =(Button)convertView.findViewById(ViewIds.list_device_item_ischoose);
             holder.repairHisButton=(Button)convertView.findViewById(ViewIds.list_device_repair_his);
             holder.ownerText=(TextView)convertView.findViewById(ViewIds.manager_name_tv);
             holder.image=(ImageView)convertView.findViewById(ViewIds.img);
             convertView.setTag(holder);
         }else{
             holder=(ViewHolder)convertView.getTag();
         }

         Devices device=this.items.get(position);
         int length = device.getListColumn().size();
         // Columns are matched by exact name; if a name appears twice, the later column wins
         // because it is written last.
         for(int i=0;i<length;i++){
        	 if(device.getListColumn().get(i).getName().equals("车辆品牌")){
        		 holder.brandText.setText(device.getListColumn().get(i).getValue());
        	 }
        	 if(device.getListColumn().get(i).getName().equals("车辆型号")){
        		 // The model text gets a fixed prefix, so a value X is shown as 车辆型号:X.
        		 String subName = "车辆型号:";
        		 String modelNoValue = subName+device.getListColumn().get(i).getValue();
        		 holder.modelText.setText(modelNoValue);
        	 }
        	 if(device.getListColumn().get(i).getName().equals("车辆照片")){
        		 String value = device.getListColumn().get(i).getValue();
        		 // A non-empty photo value is loaded as a thumbnail from a fixed URL prefix plus
        		 // the value; an empty one shows the loading drawable instead.
        		 if(!StringUtils.isEmpty(value)){
        			 DisplayTypeUtils.displayImage(holder.image, displayUtils.getCommon(), "http://images.example/thumb_"+ value, Drawable2.product_loading);
        			 holder.image.setVisibility(View.VISIBLE);
                 } else {
                	 holder.image.setImageResource(Drawable2.product_loading);
                	 holder.image.setVisibility(View.VISIBLE);
                 } 
        	 }
         }
         
         holder.brandText.setTag(device);
         holder.chooseButton.setTag(device);
         // The status code is parsed from getStrSupplierPhone, and its caption comes from
         // StringUtils.getStatuString.
         int statu = StringUtils.toInt(device.getStrSupplierPhone());
         holder.chooseButton.setText(StringUtils.getStatuString(statu));
         // Only status 6 enables the button and attaches chooseListener; any other code leaves it
         // disabled.
         if(statu==6){
        	 holder.chooseButton.setEnabled(true); 
        	 holder.chooseButton.setOnClickListener(chooseListener);
         }
         else
        	 holder.chooseButton.setEnabled(false);
         
         holder.repairHisButton.setTag(device);
         holder.repairHisButton.setOnClickListener(repairHistoryListener);

         return convertView;
     }
     
     /**
      * Created once per adapter in field initializers, which run before the constructor body, and
      * shared by all rows; each reads its device from the clicked view's tag.
      */
     private View.OnClickListener repairHistoryListener = new ViewRepairHistoryClickListener(this);
     
     private View.OnClickListener chooseListener = new DeviceChooseClickListener(this);
     
     /**
      * As a Handler built without a Looper argument, it binds to the looper of the thread that
      * constructs the adapter, so that thread must have one.
      */
     Handler  devicesHandler = new DevicesHandler(this);

     static class ViewHolder{
         public TextView modelText;
         public TextView brandText;
         public TextView ownerText;
         public ImageView image;
         public Button chooseButton;
         public Button repairHisButton;
     }

     
}

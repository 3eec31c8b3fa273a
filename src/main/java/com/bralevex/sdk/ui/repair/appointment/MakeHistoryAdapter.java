/*
 * Binds MakeHistory appointment records to rows with name, shop, creation and appointment times,
 * status text, a thumbnail and three buttons. Each bind tags the more, accept and map buttons with
 * the record. The more and accept buttons get fresh MakeHistoryClickListener and
 * OrderStatusClickListener objects, while the map button shares one MapClickListener that opens
 * GpsLocation. The accept button's caption comes from getStatusName applied to the parsed status
 * code.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.MakeHistory;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class MakeHistoryAdapter extends BaseAdapter {
	 private LayoutInflater inflater;
	 private int layoutId;
	 private List<MakeHistory> items;
	 private DisplayTypeUtils    displayUtils;
	 /**
	  * Package-private so MapClickListener and MapLoadingTimer can reach the activity for dialogs
	  * and navigation.
	  */
	 FragmentBaseActivity    activity;
     public MakeHistoryAdapter(final FragmentBaseActivity activity,
			 List<MakeHistory> items,
			 int layoutId){
		 this.activity = activity;
    	 inflater = LayoutInflater.from(this.activity);
         this.layoutId=layoutId;
         this.items=items;
         displayUtils = new DisplayTypeUtils();
     }

     @Override
     public int getCount() {
         return this.items.size();
     }

     /**
      * getItem and getItemId return constants; records travel to listeners through view tags.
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
         // New rows are inflated and their views cached in a ViewHolder; recycled rows reuse the
         // holder from their tag.
         if(convertView==null){
             convertView=inflater.inflate(this.layoutId,parent,false);
             holder=new ViewHolder();
             holder.title=(TextView)convertView.findViewById(ViewIds.home_title);
             holder.shopTitle =(TextView)convertView.findViewById(ViewIds.shop_title);
             holder.image=(ImageView)convertView.findViewById(ViewIds.img);
             holder.confirmTime =(TextView)convertView.findViewById(ViewIds.confirm_time);
             holder.orderTime=(TextView)convertView.findViewById(ViewIds.order_time);
             holder.orderStatus=(TextView)convertView.findViewById(ViewIds.order_statu);
             holder.mapButton=(Button)convertView.findViewById(ViewIds.order_history_map);
             holder.moreButton=(Button)convertView.findViewById(ViewIds.more);
             holder.acceptButton=(Button)convertView.findViewById(ViewIds.accept);
             convertView.setTag(holder);
         }else{
             holder=(ViewHolder)convertView.getTag();
         }

         MakeHistory history=this.items.get(position);
         holder.title.setText(history.getStrItemName());
         holder.shopTitle.setText("预约4S店:"+history.getStrShopName());
         holder.confirmTime.setText("创建时间:"+history.getStrConfirmTime());
         holder.orderTime.setText("预约时间:"+history.getStrOrderTime());
         holder.orderStatus.setText("预约单状态:"+history.getStrOrderStatu());//预约单状态
         String valuePath = history.getStrItemImage();
         // A non-empty image path is loaded as a thumbnail from a fixed URL prefix plus the path,
         // with the loading drawable as placeholder; an empty path shows that drawable directly.
         // Both branches set VISIBLE, so a recycled row always shows its image view.
         if(!StringUtils.isEmpty(valuePath)){
			 DisplayTypeUtils.displayImage(holder.image, displayUtils.getCommon(), "http://images.example/thumb_"+ valuePath, Drawable2.product_loading);
			 holder.image.setVisibility(View.VISIBLE);
         } else {
        	 holder.image.setImageResource(Drawable2.product_loading);
        	 holder.image.setVisibility(View.VISIBLE);
         } 
         
         //设置查看详情
         holder.moreButton.setTag(history);
         holder.moreButton.setOnClickListener(createMoreListener());
         
         //设置受理按钮
         holder.acceptButton.setTag(history);
         // Example: a status code that StringUtils.toInt turns into 3 gives the caption 确认, while
         // a value outside 0 to 4 gives an empty caption.
         int statu = StringUtils.toInt(history.getStrOrderStatuCode());
         holder.acceptButton.setText(getStatusName(statu));
         holder.acceptButton.setOnClickListener(createAcceptListener());
         
         //设置查看地图信息
         holder.mapButton.setTag(history);
         holder.mapButton.setOnClickListener(mapListener);
         
         holder.title.setTag(history);
         return convertView;
     }
     
     /**
      * Maps status codes 0 through 4 to short labels; any other value, negatives included, matches
      * no case and returns the empty string.
      */
     public String getStatusName(int statu){
    	 String status = "";
    	 switch(statu){
    	 case 0:status="提交";break;
    	 case 1:status="受理";break;
    	 case 2:status="到达";break;
    	 case 3:status="确认";break;
    	 case 4:status="维修";break;
    	 }
    	 return status;
     }
     
     private View.OnClickListener createMoreListener(){
    	 return new MakeHistoryClickListener(this);
     }
     
     private View.OnClickListener createAcceptListener(){
    	 return new OrderStatusClickListener(this);
     }
     
     static class ViewHolder{
         public TextView title;
         public TextView shopTitle;
         public ImageView image;
         public TextView confirmTime;
         public TextView orderTime;
         public TextView orderStatus;
         public Button mapButton;
         public Button moreButton;
         public Button acceptButton;
     }
     
     
     /**
      * A single instance, created as a field initializer before the constructor body runs, and
      * shared by every row's map button.
      */
     View.OnClickListener mapListener = new MapClickListener(this);
     

}

/*
 * Binds RepairItem records to repair rows in one of three layouts chosen per item. An item whose
 * code is NO1 shows only the add button. A confirmed item shows its numbered title with the yes
 * button. Any other item shows its numbered title with accept and delete buttons, and its accept
 * button gets a listener that does nothing. Row views are recycled through ViewHolder.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class RepairItemAdapter extends BaseAdapter {
	 private LayoutInflater inflater;
	 private int layoutId;
	 private List<RepairItem> items;
	 private FragmentBaseActivity activity;
	 
     public RepairItemAdapter(FragmentBaseActivity activity,List<RepairItem> items,int layoutId){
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
      * getItem and getItemId return constants; items reach other code through view tags.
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
         // New rows are inflated and their eight views cached; recycled rows take the holder from
         // their tag.
         if(convertView==null){
             convertView=inflater.inflate(this.layoutId,parent,false);
             holder=new ViewHolder();
             holder.title=(TextView)convertView.findViewById(ViewIds.home_title);
             holder.statusLabel=(TextView)convertView.findViewById(ViewIds.repair_statu);
             holder.personLabel=(TextView)convertView.findViewById(ViewIds.accept_repair_person);
             holder.acceptButton=(Button)convertView.findViewById(ViewIds.accept_repair_btn);
             holder.addButton=(Button)convertView.findViewById(ViewIds.btn_add);
             holder.yesButton=(Button)convertView.findViewById(ViewIds.yes_btn);
             holder.deleteButton=(Button)convertView.findViewById(ViewIds.delete_repair_item_btn);
             holder.contentLayout=(LinearLayout)convertView.findViewById(ViewIds.content_layout);
             
             convertView.setTag(holder);
         }else{
             holder=(ViewHolder)convertView.getTag();
         }

         RepairItem item=this.items.get(position);
         
         // equals is called on getStrItemCode, so it must be non-null; the NO1 row hides the
         // content and every button except add, and does not write the title or labels.
         if(item.getStrItemCode().equals("NO1")){
        	 holder.contentLayout.setVisibility(View.GONE);
        	 holder.addButton.setVisibility(View.VISIBLE);  
        	 holder.acceptButton.setVisibility(View.GONE);
        	 holder.deleteButton.setVisibility(View.GONE);
             holder.yesButton.setVisibility(View.GONE);
         }else{
        	 // Every branch sets the visibility of all five toggled views, so a recycled row never
        	 // keeps the buttons of its previous item.
        	 if(item.isbIsConfirm()){
        		 holder.contentLayout.setVisibility(View.VISIBLE);
        		 holder.addButton.setVisibility(View.GONE);
        		 holder.acceptButton.setVisibility(View.GONE);
		         holder.yesButton.setVisibility(View.VISIBLE);
		         holder.deleteButton.setVisibility(View.GONE);
		         // Titles are numbered from one by list position, e.g. position 0 with name N
		         // shows 1、N.
		         holder.title.setText((position+1)+"、"+item.getStrItemName());
		         holder.title.setTag(item);
		         holder.statusLabel.setText("维修状态：");
		         holder.personLabel.setText("维修人：");
        	 }else{
        		 holder.contentLayout.setVisibility(View.VISIBLE);
        		 holder.addButton.setVisibility(View.GONE);
        		 holder.acceptButton.setVisibility(View.VISIBLE);
        		 holder.yesButton.setVisibility(View.GONE);
        		 holder.deleteButton.setVisibility(View.VISIBLE);
        		 holder.title.setText((position+1)+"、"+item.getStrItemName());
        	     holder.title.setTag(item);
        	     holder.statusLabel.setText("维修状态：");
        	     holder.personLabel.setText("维修人：");
        	     holder.acceptButton.setTag(item);
        		 // A new EmptyClickListener is made on every bind; confirmed rows get no accept
        		 // listener because their accept button is hidden.
        		 holder.acceptButton.setOnClickListener(createEmptyListener());
        	 }
         }

         return convertView;
     }
     
     private View.OnClickListener createEmptyListener() {
         return new EmptyClickListener(this);
     }
     
     /**
      * Caches the row's child views so binding skips findViewById.
      */
     static class ViewHolder{
         public TextView title;
         public TextView statusLabel;
         public TextView personLabel;         
         public Button acceptButton;
         public Button addButton;
         public Button deleteButton;
         public Button yesButton;
         public LinearLayout contentLayout;
     }

}

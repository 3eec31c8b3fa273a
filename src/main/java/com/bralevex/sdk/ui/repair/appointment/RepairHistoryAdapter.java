/*
 * Binds a caller-supplied list of RepairHis records to rows built from a layout that the caller
 * chooses. Each row shows the repair item name, the start and end times, the repair person and
 * their number, and the repair conclusion, with a fixed prefix on every field except the title.
 * The title view is tagged with its record, and the evaluate button gets a new
 * RepairHistoryClickListener bound to this adapter on every bind.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.RepairHis;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class RepairHistoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Any layout passed here must contain all seven view ids that getView looks up. Otherwise
     * findViewById returns null, and setting that field fails.
     */
    private int layoutResId;
    private List<RepairHis> repairHistories;

    private FragmentBaseActivity activity;

    public RepairHistoryAdapter(FragmentBaseActivity activity, List<RepairHis> repairHistories, int layoutResId){
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.layoutResId = layoutResId;
        this.repairHistories = repairHistories;
    }

    @Override
    public int getCount() {
        return repairHistories.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairHistoryViewHolder viewHolder;
        // Lookups run only when a row is first inflated, and recycled rows reuse the holder in
        // their tag.
        if(convertView == null){
            convertView = inflater.inflate(layoutResId,null);
            viewHolder = new RepairHistoryViewHolder();
            // 使用ViewHolder缓存View
            viewHolder.titleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.home_title);
            viewHolder.startTimeView = (TextView)convertView.findViewById(ResourceIds.ViewIds.start_time_tv);
            viewHolder.endTimeView = (TextView)convertView.findViewById(ResourceIds.ViewIds.end_time_tv);
            viewHolder.personView = (TextView)convertView.findViewById(ResourceIds.ViewIds.repair_person_tv);
            viewHolder.personNoView = (TextView)convertView.findViewById(ResourceIds.ViewIds.repair_person_no_tv);
            viewHolder.resultView = (TextView)convertView.findViewById(ResourceIds.ViewIds.repair_result_tv);
            viewHolder.evaluateButton = (Button) convertView.findViewById(ResourceIds.ViewIds.evaluate_btn);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (RepairHistoryViewHolder) convertView.getTag();
        }

        // Model
        final RepairHis content = repairHistories.get(position);
        // 显示内容
        viewHolder.titleView.setText(content.getRepairItemName());
        // This tag links the title view to its record, so code that holds only the view can reach
        // the data.
        viewHolder.titleView.setTag(content);
        // The prefixes read end time, start time, repair person, repair person number and repair
        // conclusion, and each is joined directly to the record's value.
        viewHolder.endTimeView.setText("结束时间:"+content.getRepairEndTime());
        viewHolder.startTimeView.setText("开始时间:"+content.getRepairStartTime());
        viewHolder.personView.setText("维修人:"+content.getRepairPerson());
        viewHolder.personNoView.setText("维修人编号:"+content.getRepairPersonNO());
        viewHolder.resultView.setText("维修结论:"+content.getRepairRemark());
        //为评价按钮绑定Listener
        viewHolder.evaluateButton.setOnClickListener(createClickListener());


        return convertView;
    }


    /**
     * Each call builds a new listener, so every bind replaces the button's previous listener
     * instead of sharing one instance.
     */
    private View.OnClickListener createClickListener(){
        return new RepairHistoryClickListener(this);

    }


    static class RepairHistoryViewHolder{
        public TextView titleView;
        public TextView startTimeView; //开始时间
        public TextView endTimeView;//结束时间
        public TextView personView;//维修人
        public TextView personNoView;//维修人编号
        public TextView resultView;//维修结论
        public Button evaluateButton; //评价按钮
    }

}

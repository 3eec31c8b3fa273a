/*
 * Binds a caller-supplied list of MakeAppointment records to list rows, one row per record. Each
 * row shows a label chosen by appointment type, then the doctor or department name, the
 * appointment time, and the maximum and current numbers. Row views are inflated once and cached in
 * an AppointmentViewHolder kept in the row's tag, so recycled rows only have their text replaced.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.MakeAppointment;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class MakeAppointmentAdapter extends BaseAdapter {

    private Handler handler;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;

    /**
     * The list is held by reference, so getCount follows the caller's list, and after changing the
     * list the caller must notify the adapter for the rows to redraw.
     */
    private List<MakeAppointment> appointments;
    private FragmentBaseActivity activity;

    public MakeAppointmentAdapter(FragmentBaseActivity activity, List<MakeAppointment> appointments) {
        clickListener = new AppointmentAdapterClickListener(this);
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.handler = new Handler();
        this.appointments = appointments;
    }

    @Override
    public int getCount() {
        return appointments.size();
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
        AppointmentViewHolder viewHolder;
        // Child lookups happen only when a row is first inflated, and a recycled row already has
        // its holder in the tag.
        if(convertView == null){
            convertView = inflater.inflate(ResourceIds.LayoutRes.deparment_make_history_item, null);
            viewHolder = new AppointmentViewHolder();
            viewHolder.titleLabel = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_001);
            viewHolder.doctorName = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_002);
            viewHolder.makeTime = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_004);
            viewHolder.maxNum = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_006);
            viewHolder.currentNum = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_008);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (AppointmentViewHolder) convertView.getTag();
        }

        MakeAppointment appointment = appointments.get(position);
        // Type "0" labels the row as an appointment with a doctor, and any other value labels it
        // as an appointment with a department. getCurrent_Type() must not be null, because equals
        // is called on it.
        if(appointment.getCurrent_Type().equals("0")){
            viewHolder.titleLabel.setText("预约医生:");
        }else {
            viewHolder.titleLabel.setText("预约科室:");
        }
        // Every field is set on each bind, so a recycled row never keeps text from the record it
        // showed before.
        viewHolder.doctorName.setText(appointment.getMake_Depart_Doctor_Name());
        viewHolder.maxNum.setText(appointment.getMax_Num());
        viewHolder.currentNum.setText(appointment.getCurrent_Num());
        viewHolder.makeTime.setText(appointment.getMake_Time());
        return convertView;
    }

    protected static class AppointmentViewHolder{
        public TextView titleLabel;
        public TextView doctorName; //医生信息
        public TextView makeTime;
        public TextView maxNum;
        public TextView currentNum;
    }
}

/*
 * Binds one day's WorkPlanItem rows into reused item views for a group plan list, with a date
 * header drawn only above the first row. Rows whose work ID is "0" show just the title. Other rows
 * also show the start time, predicted hours, rating, the "over" button and a group icon. The
 * header texts come from the date, week, week-of-year and total-time setters, which must be called
 * before the list draws row 0. Every clickable part of a row carries its WorkPlanItem as its tag,
 * and onClick reads that tag to open the child group screen for a result.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.PlanChildGroupActivity;

import java.util.List;

public class GroupPlanAdapter extends BaseAdapter implements View.OnClickListener {
    FragmentBaseActivity activity;
    private List<WorkPlanItem> items;
    private int itemLayoutId;
    private LayoutInflater inflater;
    private int bgResId;
    public String date;
    public String week;
    public String weekOfYear;
    private String totalDayTime;
    /**
     * Supplied by the owner through setHandler. GroupPlanHandler sends it an empty message 0 after
     * a successful operation.
     */
    Handler handler;
    /**
     * The view last passed to onClick, which GroupPlanHandler makes clickable again when a reply
     * arrives.
     */
    View clickedView;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setItems(List<WorkPlanItem> items) {
        this.items = items;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeekOfYear(String weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    /**
     * When non-null, getView hides the update and over buttons on every normal row.
     */
    private String mode = null;

    public GroupPlanAdapter(FragmentBaseActivity activity, List<WorkPlanItem> items, int itemLayoutId) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.itemLayoutId = itemLayoutId;
        this.items = items;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setTotalDayTime(String totalDayTime) {
        this.totalDayTime = totalDayTime;
    }

    @Override
    public int getCount() {
        return items.size();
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh;
        // Views are inflated once and their children are cached in a ViewHolder tag. Recycled
        // views reuse that holder, so each branch below must reset any visibility an earlier row
        // may have changed.
        if (view == null) {
            view = inflater.inflate(itemLayoutId, null);
            vh = new ViewHolder();
            vh.startTime = (TextView) view.findViewById(ResourceIds.ViewIds.start_time);
            vh.useTime = (TextView) view.findViewById(ResourceIds.ViewIds.tx_usetime);
            vh.planState = (TextView) view.findViewById(ResourceIds.ViewIds.tx_planstate);
            vh.title = (TextView) view.findViewById(ResourceIds.ViewIds.tx_title);
            vh.btnUpdate = (Button) view.findViewById(ResourceIds.ViewIds.btn_update);
            vh.btnOver = (Button) view.findViewById(ResourceIds.ViewIds.btn_over);
            vh.ratingBar = (RatingBar) view.findViewById(ResourceIds.ViewIds.ratingBar1);
            vh.weekOfYearText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_week_of_year);
            vh.totalTimeText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_total_time);
            vh.groupImage = (ImageView) view.findViewById(ResourceIds.ViewIds.img_group);
            vh.headerLayout = view.findViewById(ResourceIds.ViewIds.lay_header);
            vh.dateText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_date);
            vh.weekText = (TextView) view.findViewById(ResourceIds.ViewIds.tx_week);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        // The header is hidden first because a recycled view may have been row 0 before.
        vh.headerLayout.setVisibility(View.GONE);
        if (position == 0) {
            vh.headerLayout.setVisibility(View.VISIBLE);
            // Drops the first two characters of date, so date must be at least two characters long
            // whenever row 0 is drawn.
            vh.dateText.setText(date.substring(2));
            vh.weekText.setText(week);
            vh.weekOfYearText.setText(weekOfYear);
            vh.totalTimeText.setText("总用时:" + totalDayTime);
        }

        WorkPlanItem e = items.get(position);
        // A work ID of "0" marks a title-only row, so every timing, rating and button view is
        // hidden.
        if ("0".equals(e.getStrWork_ID())) {
            vh.title.setText(e.getStrTitle());
            vh.btnOver.setVisibility(View.GONE);
            vh.btnUpdate.setVisibility(View.GONE);
            vh.ratingBar.setVisibility(View.GONE);
            vh.startTime.setVisibility(View.GONE);
            vh.useTime.setVisibility(View.GONE);
        } else {
            vh.btnUpdate.setVisibility(View.VISIBLE);
            vh.btnOver.setVisibility(View.VISIBLE);
            vh.ratingBar.setVisibility(View.VISIBLE);
            vh.startTime.setVisibility(View.VISIBLE);
            vh.useTime.setVisibility(View.VISIBLE);

            String state = e.getStrState();
            // Takes characters 11 to 15 of the plan time, which for a "yyyy-MM-dd HH:mm:ss" value
            // gives "HH:mm". A plan time shorter than 16 characters makes substring throw.
            String startTime = e.getStrPlanTime().substring(11, 16);
            vh.startTime.setText("开始:" + startTime);
            vh.useTime.setText("预计(h):" + e.getStrPredictHour());
            vh.title.setText(e.getStrTitle());
            // The update button is made visible above and then hidden here, so it stays hidden on
            // every row in this adapter.
            vh.btnUpdate.setVisibility(View.GONE);
            // An empty star value shows zero stars. Otherwise the text is parsed as a float, and a
            // non-numeric value throws NumberFormatException.
            if (StringUtils.isEmpty(e.getStar())) {
                vh.ratingBar.setRating(0);
            } else {
                vh.ratingBar.setRating(Float.parseFloat(e.getStar()));
            }

            // The tags let onClick recover the row's item from whichever view was clicked.
            vh.startTime.setTag(e);
            vh.useTime.setTag(e);
            vh.title.setTag(e);
            vh.btnUpdate.setTag(e);
            vh.btnOver.setTag(e);
            vh.btnUpdate.setOnClickListener(this);
            vh.btnOver.setOnClickListener(this);
            // This check runs after the visibility is set above, so a non-null mode always wins.
            if (this.mode != null) {
                vh.btnUpdate.setVisibility(View.GONE);
                vh.btnOver.setVisibility(View.GONE);
            }
        }

        // The group icon follows the same "0" rule as the row body and shares this adapter's click
        // handler.
        if ("0".equals(e.getStrWork_ID())) {
            vh.groupImage.setVisibility(View.GONE);
        } else {
            vh.groupImage.setVisibility(View.VISIBLE);
        }
        vh.groupImage.setImageResource(ResourceIds.Drawable.user_group);
        vh.groupImage.setTag(e);
        vh.groupImage.setOnClickListener(this);

        return view;
    }

    static class ViewHolder {
        public TextView startTime;
        public TextView useTime;
        public TextView title;
        public TextView planState;
        public Button btnUpdate;
        public Button btnOver;
        public RatingBar ratingBar;
        public ImageView groupImage;
        public View headerLayout;
        public TextView dateText;
        public TextView weekText;
        public TextView weekOfYearText;
        public TextView totalTimeText;
    }

    /**
     * Reacts to operation results for this adapter. GroupPlanHandler reads this adapter's
     * activity, clickedView and handler.
     */
    private Handler operationHandler = new GroupPlanHandler(this);

    @Override
    public void onClick(View v) {
        // Guests get the guide screen instead of any navigation.
        if (activity.isGuestMode()) {
            activity.guestGuide();
            return;
        }
        clickedView = v;
        WorkPlanItem item = (WorkPlanItem) clickedView.getTag();
        if (item != null) {
            Intent intent = new Intent();
            intent.setClass(activity, PlanChildGroupActivity.class);
            // The work ID is sent both as groupCode and as uuid. Request code 7 is what the
            // activity receives back when the child screen returns.
            intent.putExtra("groupCode", item.getStrWork_ID());
            intent.putExtra("uuid", item.getStrWork_ID());
            intent.putExtra("groupName", item.getStrTitle());
            activity.startActivityForResult(intent, 7);
        }
    }

}

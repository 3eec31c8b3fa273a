/*
 * Renders one row per WorkPlanList day group, and each row holds a CornerListView whose items are
 * drawn by a WorkPlanItemAdapter. Recycled rows keep their nested adapter and only receive the new
 * group's items, so the inner list is refreshed instead of rebuilt. Each bind also passes the
 * shared handler and the group's header values to the inner adapter. It then attaches a click
 * listener bound to that group.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.CornerListView;

import java.util.List;

public class WorkPlanListAdapter extends BaseAdapter {
    FragmentBaseActivity activity;
    private List<WorkPlanList> groups;
    private LayoutInflater inflater;
    private Handler handler;
    private Handler callbackHandler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private String mode = null;

    public WorkPlanListAdapter(FragmentBaseActivity activity, List<WorkPlanList> groups) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.callbackHandler = new Handler();
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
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
        if (view == null) {
            view = inflater.inflate(ResourceIds.LayoutRes.listview_news_item_three, null);
            vh = new ViewHolder();
            view.setTag(vh);

            vh.dateText = (TextView) view.findViewById(ResourceIds.ViewIds.news_date_tv);
            vh.childList = (CornerListView) view.findViewById(ResourceIds.ViewIds.news_child_list);
        } else
            vh = (ViewHolder) view.getTag();

        WorkPlanList group = groups.get(position);
        int bgResId;
        // The first seven rows, positions 0 to 6, get the btn_bg_up colour, and later rows get
        // gray.
        if (position <= 6) {
            bgResId = ResourceIds.Color2.btn_bg_up;
        } else {
            bgResId = ResourceIds.Color2.gray;
        }

        vh.dateText.setVisibility(View.GONE);

        // A null adapter means this view was just inflated. Otherwise the existing adapter is
        // reused and refreshed with notifyDataSetChanged.
        WorkPlanItemAdapter adapter = (WorkPlanItemAdapter) vh.childList.getAdapter();
        if (adapter == null) {
            adapter = new WorkPlanItemAdapter(activity, group.getWorkslist(),
                    ResourceIds.LayoutRes.set_workplan_item);
            adapter.setBgResId(bgResId);
            vh.childList.setAdapter(adapter);
        } else {
            adapter.setItems(group.getWorkslist());
            adapter.setBgResId(bgResId);
            adapter.notifyDataSetChanged();
        }
        // The inner adapter's getView reads these header values when it draws row 0.
        adapter.setMode(this.mode);
        adapter.setHandler(handler);
        adapter.setDate(group.getDate());
        adapter.setWeek(group.getWeek());
        adapter.setWeekOfYear(group.getWeekOfYear());
        adapter.setTotalDayTime(group.getTotaldaytime());
        // A new listener is made on every bind so it refers to this position's group, not the
        // group the recycled view showed before.
        vh.childList.setOnItemClickListener(new WorkPlanListItemClickListener(this, group));
        return view;
    }

    protected static class ViewHolder {
        TextView dateText;
        CornerListView childList;
    }


}

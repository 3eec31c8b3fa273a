/*
 * Lists Feature entries as group rows showing a member count, a name and a join view. Each bind
 * attaches a GroupJoinClickListener that posts the row's Feature to the handler given through
 * setHandler. The handler must therefore be set before any join tap.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Feature;

import java.util.List;

public class GroupAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Package-visible for GroupJoinClickListener; it is null until setHandler is called.
     */
    Handler handler;
    private List<Feature> groups;

    static class GroupViewHolder {
        public TextView countView;
        public TextView joinView;
        public TextView nameView;

        GroupViewHolder() {
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public GroupAdapter2(Context context, List<Feature> groups) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    public int getCount() {
        return this.groups.size();
    }

    public Object getItem(int arg0) {
        // Every row yields a null item and ID 0, so the Feature is not reachable through these
        // methods.
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(ResourceIds.LayoutRes.find_friends_group_item, null);
            holder = new GroupViewHolder();
            holder.countView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tx_count);
            holder.nameView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tx_groupname);
            holder.joinView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tx_join);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        Feature group = this.groups.get(position);
        // The count is compared as a string: exactly "0" hides the view, while "12" shows as
        // "12人". The else branch makes the view visible again, because a recycled row may have
        // hidden it.
        if (group.getCount().equals("0")) {
            holder.countView.setVisibility(View.GONE);
        } else {
            String count = group.getCount() + "人";
            holder.countView.setText(count);
            holder.countView.setVisibility(View.VISIBLE);
        }
        holder.nameView.setText(group.getFeature_name());
        // Rebound on each call so a recycled row's join view posts the Feature it currently shows.
        holder.joinView.setOnClickListener(new GroupJoinClickListener(this, group));
        return convertView;
    }
}

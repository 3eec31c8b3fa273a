/*
 * Lists plain strings in the company_item row layout, hiding the name view and showing each string
 * in the address view. Rows are recycled through a view holder cached in the tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.util.List;

public class StringListAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;

    protected static class StringViewHolder {
        private TextView address;
        private TextView name;

        protected StringViewHolder() {
        }
    }

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * The position serves as the ID.
     */
    public long getItemId(int arg0) {
        return arg0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        StringViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(ResourceIds.LayoutRes.company_item, null);
            holder = new StringViewHolder();
            holder.name = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_name);
            holder.address = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_address);
            convertView.setTag(holder);
        } else {
            holder = (StringViewHolder) convertView.getTag();
        }
        // Hidden on every bind, because the shared layout has a name line this adapter has no data
        // for.
        holder.name.setVisibility(View.GONE);
        String address = this.items.get(position);
        holder.address.setText(address);
        return convertView;
    }
}

/*
 * Shows Companys entries in company_item rows, with each entry's name and address trimmed. A row
 * is inflated only when no convertView is offered, and its two TextViews are cached in a holder
 * kept as the view tag, so recycled rows skip the lookups.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.Companys;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {
    private Context context;
    private List<Companys> companies;

    /**
     * Holds the row's name and address views so a reused row is rebound without findViewById.
     */
    protected static class CompanyViewHolder {
        private TextView address;
        private TextView name;

        protected CompanyViewHolder() {
        }
    }

    public CompanyAdapter(Context context, List<Companys> companies) {
        this.context = context;
        this.companies = companies;
    }

    public int getCount() {
        return this.companies.size();
    }

    public Object getItem(int position) {
        return this.companies.get(position);
    }

    /**
     * The position doubles as the row ID, so IDs shift when the list changes.
     */
    public long getItemId(int arg0) {
        return arg0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(ResourceIds.LayoutRes.company_item, null);
            holder = new CompanyViewHolder();
            holder.name = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_name);
            holder.address = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_address);
            convertView.setTag(holder);
        } else {
            holder = (CompanyViewHolder) convertView.getTag();
        }
        Companys c = this.companies.get(position);
        // Both the name and the address must be non-null for trim().
        holder.name.setText(c.getCompanyName().trim());
        holder.address.setText(c.getAddress().trim());
        return convertView;
    }
}

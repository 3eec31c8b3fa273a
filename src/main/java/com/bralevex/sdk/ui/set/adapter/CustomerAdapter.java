/*
 * Shows one name per WorkCustomer in rows inflated from a layout the caller supplies, which must
 * contain a TextView with id tx_name. Child views are cached in a holder on the row tag. getCount
 * reads the list size on every call, so list changes appear after notifyDataSetChanged.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.WorkCustomer;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class CustomerAdapter extends BaseAdapter {

	private List<WorkCustomer> customers;
	private LayoutInflater inflater;
	private int itemLayout;
	FragmentBaseActivity activity;

	public CustomerAdapter(FragmentBaseActivity activity, List<WorkCustomer> customers,
			int itemLayout) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);

		this.itemLayout = itemLayout;
		this.customers = customers;
	}

	@Override
	public int getCount() {
		return this.customers.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null here, and getItemId returns 0 for every position, so callers take the
		// record from the list or from the name view's tag.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CustomerViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, null);
			viewHolder = new CustomerViewHolder();
			viewHolder.nameText = (TextView) convertView
					.findViewById(ViewIds.tx_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CustomerViewHolder) convertView.getTag();
		}
		WorkCustomer customer = customers.get(position);
		viewHolder.nameText.setText(customer.getCUST_NAME());
		// The tag holds the whole record so a click on the name can recover the customer without
		// knowing the position.
		viewHolder.nameText.setTag(customer);
		return convertView;
	}

	static class CustomerViewHolder {
		public TextView nameText;
	}

}

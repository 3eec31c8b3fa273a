/*
 * List adapter that shows each PlaceInfo as a row with its name and address, and reuses recycled
 * rows through a ViewHolder kept as the view's tag.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.helpself.PlaceInfo;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

	private Context context;
	private List<PlaceInfo> addresses;

	/**
	 * The list is kept by reference, so the owner's later edits show up once it calls
	 * notifyDataSetChanged.
	 */
	public AddressAdapter(Context context, List<PlaceInfo> addresses) {
		super();
		this.context = context;
		this.addresses = addresses;
	}

	public int getCount() {
		return addresses.size();
	}

	public Object getItem(int position) {
		return addresses.get(position);
	}

	public long getItemId(int position) {
		// Row IDs are just positions, so an ID names a different place once the list changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.address_item, null);
			holder.nameView = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_name);
			holder.addressView = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_address);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set in the inflate branch, so only its
			// texts are rebound below.
			holder = (ViewHolder) convertView.getTag();
		}
		PlaceInfo placeInfo = addresses.get(position);
		holder.nameView.setText(placeInfo.getName());
		holder.addressView.setText(placeInfo.getAddress());

		return convertView;
	}

	static class ViewHolder {

		private TextView nameView;
		private TextView addressView;
	}

}

/*
 * Lists companies by name, reusing recycled rows through a holder kept in each row's tag. getItem
 * returns null and getItemId returns 0, so a row's company is reachable only through the tag set
 * on its name view.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.CompanyBussness;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private List<CompanyBussness> companies;
	
	public CompanyAdapter(FragmentBaseActivity context, List<CompanyBussness> companies) {
		this.inflater = LayoutInflater.from(context);
		this.companies = companies;
	}

	@Override
	public int getCount() {
		return companies.size();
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
	public View getView(int position, View view, ViewGroup viewgroup) {
		CompanyViewHolder holder;
		// A row is inflated and given a new holder only when no recycled view is passed in;
		// otherwise the holder stored in its tag is reused.
		if (view == null) {
			view = inflater.inflate(LayoutRes.business_company, null);
			holder = new CompanyViewHolder();
			holder.nameView = (TextView) view.findViewById(ViewIds.tx_name);
			
			view.setTag(holder);
		} else {
			holder = (CompanyViewHolder) view.getTag();
		}
		CompanyBussness company = companies.get(position);
		holder.nameView.setText(company.getCOMPANY_NAME());
		// Each bind re-tags the name view with its current company, so a recycled row never keeps
		// the company it showed before.
		holder.nameView.setTag(company);
		return view;
	}

	static class CompanyViewHolder {
		public TextView nameView;
	}
}

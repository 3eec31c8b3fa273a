/*
 * Opens the detail screen for a tapped card in the library list. The card goes in as a
 * serializable extra under "object", with type "business".
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;

class BusinessCardItemClickListener implements AdapterView.OnItemClickListener {
	final BusinessCardLibraryActivity activity;

	BusinessCardItemClickListener(BusinessCardLibraryActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> adapterView, View v, int position,
			long id) {
		// Position 0 and the footer row never open a card.
		if (position == 0) {
			return;
		}
		if (v == this.activity.footerView) {
			return;
		}

		BusinessCard card = null;
		// The card is kept in the tag of the company-name text view. Either the row itself is that
		// text view, or the text view is looked up inside the row by id.
		if ((v instanceof TextView)) {
			card = (BusinessCard) v.getTag();
		} else {
			card = (BusinessCard) ((TextView) v
					.findViewById(AppResources.IdRes.tv_company_name)).getTag();
		}
		if (card != null) {
			Intent shareIntent = new Intent(this.activity,
					BusinessCardShowActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("object", card);
			shareIntent.putExtras(bundle);
			shareIntent.putExtra("type", "business");
			this.activity.startActivity(shareIntent);
		}
	}
}

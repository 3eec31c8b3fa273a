/*
 * Opens BusinessCardShowActivity for a tapped search result, passing the BusinessCard as a
 * serializable extra named object and the type extra business.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;

class SearchBusinessCardItemClickListener implements AdapterView.OnItemClickListener {
    final SearchBusinessCardLibraryActivity activity;

    SearchBusinessCardItemClickListener(SearchBusinessCardLibraryActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BusinessCard card;
        // Position 0 and the footer view are ignored.
        if (position != 0 && view != activity.footerView) {
            // The card is read from the view's own tag when the row is a TextView. Otherwise it
            // comes from the tag of the row's company-name TextView.
            if (view instanceof TextView) {
                card = (BusinessCard) view.getTag();
            } else {
            	card = (BusinessCard) ((TextView) view.findViewById(AppResources.IdRes.tv_company_name)).getTag();
            }
            // A row with no card tag opens nothing.
            if (card != null) {
                Intent intent = new Intent(activity,BusinessCardShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object",card);
                intent.putExtras(bundle);
                intent.putExtra("type","business");
                activity.startActivity(intent);
            }
        }
    }
}

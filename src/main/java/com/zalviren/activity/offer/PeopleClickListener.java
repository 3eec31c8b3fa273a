/*
 * Opens the people statistics screen for the footer's current offer when the people area is
 * tapped. The offer id is sent under both the "pID" and "uuid" extras, and no result is expected
 * back.
 */
package com.zalviren.activity.offer;

import android.content.Intent;
import android.view.View;

import com.zalviren.activity.ui.StatisticPeopleActivity;

 class PeopleClickListener implements View.OnClickListener {
    final OfferFooterView footer;
    PeopleClickListener(OfferFooterView offerFooterView){
        this.footer=offerFooterView;
    }


    @Override
        public void onClick(View v) {
            Intent intent = new Intent(footer.context, StatisticPeopleActivity.class);
            intent.putExtra("pID", footer.offerId);
            intent.putExtra("uuid", footer.offerId);
            footer.context.startActivity(intent);
        }
    }

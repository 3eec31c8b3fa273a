/*
 * Opens the GPS location screen for the card tagged on the clicked address icon, passing its
 * longitude and latitude as strings. It also starts a two-second timer that then hides the
 * progress dialog.
 */
package com.zalviren.businesscard.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;
import com.zalviren.businesscard.bean.BusinessCard;

class LocationClickListener implements View.OnClickListener
{
    final MyBusinessCardAdapter adapter;

    LocationClickListener(MyBusinessCardAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // getView tags imgAddress with its row's BusinessCard; the cast fails for any other tag.
        BusinessCard card = (BusinessCard) v.getTag();
        new HideProgressTimer(this, 2000, 1000).start();
        Intent intent = new Intent(adapter.context, GpsLocation.class);
        intent.putExtra("longitude", card.getLongitude() + "");
        intent.putExtra("latitudes", card.getLatitude() + "");
        adapter.context.startActivity(intent);
    }
}

/*
 * Handles taps on a card's address icon. It reads the card from the view's tag, schedules the
 * progress dialog to be hidden, and opens the GpsLocation screen with the card's coordinates as
 * string extras.
 */
package com.zalviren.personcard.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;
import com.zalviren.personcard.bean.PersonCard;

class LocationClickListener implements View.OnClickListener {

    final PersonCardAdapter adapter;

    LocationClickListener(PersonCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PersonCard card = (PersonCard) view.getTag();
        // Ticks are ignored, so the only effect is that the dialog closes 2000 ms after the tap.
        new DismissProgressTimer(this, 2000, 1000).start();

        Intent intent = new Intent(adapter.context, GpsLocation.class);
        intent.putExtra("longitude", "" + card.getLongitude());
        intent.putExtra("latitudes", "" + card.getLatitude());
        adapter.context.startActivity(intent);
    }
}

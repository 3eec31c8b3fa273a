/*
 * Receives address search results on the UI thread as what 0, with a List<PlaceInfo> stored under
 * "address" in the message data. In the fromLocation flow, a single result goes straight to
 * GpsLocation and the activity finishes, while any other count fills the address list so the user
 * can choose. Outside that flow the list is always filled and shown in place of the map, and
 * locateMode is set to 3. Other what codes are ignored.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.ui.helpself.adapter.AddressAdapter;
import com.bralevex.sdk.ui.repair.GpsLocation;

import java.util.List;

class AddressListHandler extends Handler {

    final LocationSelectAddressActivity activity;

    AddressListHandler(LocationSelectAddressActivity locationSelectAddressActivity) {
        activity = locationSelectAddressActivity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                Bundle data = msg.getData();
                // Unchecked cast: the sender must put a non-null List<PlaceInfo> under "address",
                // because size() and the adapter use it directly.
                List<PlaceInfo> addressList = (List<PlaceInfo>) data.get("address");
                if (activity.fromLocation) {
                    // Only exactly one match skips the picker; zero or two or more matches go to
                    // the list, so an empty result shows an empty list.
                    if (addressList.size() == 1) {
                        PlaceInfo info = addressList.get(0);
                        activity.latitude = info.getLatitude();
                        activity.longitude = info.getLongitude();
                        Intent intent = new Intent(activity, GpsLocation.class);
                        intent.putExtra("longitude", (new StringBuilder(String.valueOf(activity.longitude))).toString());
                        // The extra keys match the list click path: "longitude" and "latitudes",
                        // both as strings.
                        intent.putExtra("latitudes", (new StringBuilder(String.valueOf(activity.latitude))).toString());
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        activity.addressAdapter = new AddressAdapter(activity, addressList);
                        activity.addressList.setAdapter(activity.addressAdapter);
                    }
                } else {
                    activity.addressAdapter = new AddressAdapter(activity, addressList);
                    activity.addressList.setAdapter(activity.addressAdapter);
                    // The list replaces the map here, the opposite swap to the one a list tap
                    // makes.
                    activity.addressList.setVisibility(View.VISIBLE);
                    activity.mapView.setVisibility(View.GONE);
                    activity.locateMode = 3;
                }
                break;
        }
    }
}

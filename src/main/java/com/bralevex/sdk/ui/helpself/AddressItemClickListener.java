/*
 * Handles a tap on a row of the activity's address list, using the tapped index to pick a
 * PlaceInfo from the activity's addressItems. When fromLocation is set, the chosen coordinates go
 * to GpsLocation as string extras and this activity closes. Otherwise the list frame is hidden,
 * the map is shown, a progress dialog is raised and a reverse geocode of the point is started.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.ui.repair.GpsLocation;

class AddressItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final LocationSelectAddressActivity activity;

    AddressItemClickListener(LocationSelectAddressActivity locationSelectAddressActivity) {
        activity = locationSelectAddressActivity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int index, long position) {
        if (activity.fromLocation) {
            activity.selectedIndex = index;
            PlaceInfo placeInfo = activity.addressItems.get(index);
            activity.latitude = placeInfo.getLatitude();
            activity.longitude = placeInfo.getLongitude();
            Intent intent = new Intent(activity, GpsLocation.class);
            // Coordinates travel as strings under "longitude" and "latitudes", so the receiver
            // must read those exact keys.
            intent.putExtra("longitude", (new StringBuilder(String.valueOf(activity.longitude))).toString());
            intent.putExtra("latitudes", (new StringBuilder(String.valueOf(activity.latitude))).toString());
            activity.startActivity(intent);
            // Finishing after the start keeps this screen out of the back stack.
            activity.finish();
        } else {
            activity.searchType = 1;
            activity.selectedIndex = index;
            PlaceInfo placeInfo = activity.addressItems.get(index);
            activity.latitude = placeInfo.getLatitude();
            activity.longitude = placeInfo.getLongitude();
            activity.frame.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.VISIBLE);
            activity.displayProgressDialog("加载...");
            // GeoPoint takes integer microdegrees: degrees times one million, truncated toward
            // zero, so 39.915123 becomes 39915123.
            activity.search.reverseGeocode(new GeoPoint((int) (activity.latitude * 1E06D), (int) (activity.longitude * 1E06D)));
        }
    }
}

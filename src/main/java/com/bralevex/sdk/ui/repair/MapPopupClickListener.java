/*
 * Popup click callback for the map screen that only writes a verbose log entry; neither the popup
 * index nor the stored GpsLocation is read.
 */
package com.bralevex.sdk.ui.repair;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

class MapPopupClickListener implements PopupClickListener {
    final GpsLocation location;

    MapPopupClickListener(GpsLocation location) {
        this.location = location;
    }

    @Override
    public void onClickedPopup(int index) {
        Log.v("click", "clickapoapo");
    }
}

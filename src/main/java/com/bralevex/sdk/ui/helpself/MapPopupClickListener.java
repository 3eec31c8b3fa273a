/*
 * Popup click listener for the map; a tap only writes a verbose log line, and the index is not
 * used.
 */
package com.bralevex.sdk.ui.helpself;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

class MapPopupClickListener implements PopupClickListener {

    final LocationSelectAddressActivity activity;

    MapPopupClickListener(LocationSelectAddressActivity locationSelectAddressActivity) {
        activity = locationSelectAddressActivity;
    }

    public void onClickedPopup(int index) {
        Log.v("click", "clickapoapo");
    }
}

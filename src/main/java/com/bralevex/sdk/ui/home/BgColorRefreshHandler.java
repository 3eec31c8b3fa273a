/*
 * Refreshes the background image grid and selects the custom-image slot once a thumbnail thread
 * has prepared the user's picture.
 */
package com.bralevex.sdk.ui.home;

import android.os.Handler;
import android.os.Message;

class BgColorRefreshHandler extends Handler {
    final ChoseBgColorActivity activity;

    BgColorRefreshHandler(ChoseBgColorActivity choseBgColorActivity) {
        activity = choseBgColorActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.imageAdapter.notifyDataSetChanged();
        // An index equal to the built-in image count is one past the last built-in image.
        activity.selectedImage = activity.imageIds.length;
    }
}

/*
 * Rebuilds the home pages after the refresh broadcast. The current display size goes into the
 * activity's screenWidth and screenHeight, and the orientation extra chooses a 960 by 540 design
 * size in either direction. setupPages then lays out the pages from those values, and function
 * states and the group's content are refreshed afterwards.
 */
package com.bralevex.sdk.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

class OrientationChangeReceiver extends BroadcastReceiver {
    final CardBaseHomeActivity activity;

    OrientationChangeReceiver(CardBaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(MyApplication.getInstance().bRefreshHomeIntent)) {
            // -1 stands for a missing extra and matches neither orientation case.
            int orientation = intent.getIntExtra("orientation", -1);
            DisplayMetrics dm = new DisplayMetrics();
            dm = context.getResources().getDisplayMetrics();
            activity.screenWidth = dm.widthPixels;
            activity.screenHeight = dm.heightPixels;
            // Landscape displays shorter than 640 pixels are treated as 640 tall, so 1024x600
            // becomes 1024x640, while portrait 600x1024 is left untouched.
            if (activity.screenWidth > activity.screenHeight && activity.screenHeight < 640) {
                activity.screenHeight = 640;
            }
            switch (orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    activity.designHeight = 540;
                    activity.designWidth = 960;
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    activity.designHeight = 960;
                    activity.designWidth = 540;
                    break;
                // Any other orientation keeps the previous design size.
                default:
                    break;
            }
            activity.setupPages();
            // Both refreshes are skipped while no function page adapter exists.
            if (activity.funPageAdapter != null) {
                activity.refreshFunctionStates();
                ((AbsActivityGroup) activity.getActivity()).refreshContent();
            }
        }
    }
}

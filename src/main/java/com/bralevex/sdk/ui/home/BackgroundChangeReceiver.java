/*
 * Applies the saved home background when the change-background broadcast arrives, reading the
 * index stored under "bgimg" in the "FUNCTION_SETTING" preferences. Built-in backgrounds are
 * resource ids from the activity's bgImageIds, and an index past them loads the user's own
 * thumbnail from external storage.
 */
package com.bralevex.sdk.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.bralevex.sdk.common.AppConfig;

/**
 * 背景更换
 */
class BackgroundChangeReceiver extends BroadcastReceiver {
    final CardBaseHomeActivity activity;

    BackgroundChangeReceiver(CardBaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.bralevex.sdk.changeBg")) {

            SharedPreferences pref = activity.getActivity().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);

            // With a bgImageIds of length 6, a stored 6 or more picks the custom image, while 0 to
            // 5 index the array directly.
            if (pref.getInt("bgimg", 0) >= activity.bgImageIds.length) {
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.getAppConfig().mDownImg;
                // createFromPath yields null for an unreadable file, which clears the background,
                // hence the null check below.
                activity.mHomeMainLayout.setBackgroundDrawable(Drawable.createFromPath(dir + "thumb_" + "self_img"));
                if (activity.mHomeMainLayout.getBackground() != null) {
                    activity.mHomeMainLayout.getBackground().setAlpha(200);
                }
            } else {
                activity.mHomeMainLayout.setBackgroundResource(activity.bgImageIds[pref.getInt("bgimg", 0)]);
            }

            // Redraws the function pages over the new background.
            activity.funPageAdapter.notifyDataSetChanged();
        }
    }
}

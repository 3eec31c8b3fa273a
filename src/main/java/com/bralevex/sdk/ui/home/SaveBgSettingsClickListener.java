/*
 * Saves the chosen background color and image indices to the "FUNCTION_SETTING" preferences,
 * announces the change, and closes the picker through resetState.
 */
package com.bralevex.sdk.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class SaveBgSettingsClickListener implements View.OnClickListener {
    final ChoseBgColorActivity activity;

    SaveBgSettingsClickListener(ChoseBgColorActivity choseBgColorActivity) {
        activity = choseBgColorActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences pref = activity.getActivity().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("bgcolor", activity.selectedColor);
        editor.putInt("bgimg", activity.selectedImage);
        // commit writes synchronously, so a receiver of the broadcast below already reads the new
        // "bgimg".
        editor.commit();
        // The action string matches the one BackgroundChangeReceiver handles.
        activity.bgBroadcastManager.sendBroadcast(new Intent("com.bralevex.sdk.changeBg"));
        activity.resetState();
    }
}

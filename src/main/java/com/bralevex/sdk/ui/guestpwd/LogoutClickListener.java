/*
 * Signs the user out. It runs when the reset button on GusetLoginActivity is tapped and after the
 * fifth wrong gesture. It clears the gesture pattern and the stored credentials, closes
 * activities, broadcasts MAIN_BUSINESS and opens the MAIN_LOGIN screen.
 */
package com.bralevex.sdk.ui.guestpwd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.MyApplication;

class LogoutClickListener implements View.OnClickListener {
    final GusetLoginActivity activity;
    LogoutClickListener(GusetLoginActivity fragmentBaseActivity) {
        this.activity = fragmentBaseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.lpwv.clearPwd();
        activity.finish();
        AppManager.getInstance().finishAllActivities();
        MyApplication.ImageManager.clearMemoryCache();
        MyApplication.getInstance().removeProperty("mobilenumber");
        // Removes the saved mobile number and password properties from the application object.
        MyApplication.getInstance().removeProperty("pwd");

        SharedPreferences.Editor rememberedPasswordEdit = activity.getSharedPreferences(
                "userNameInfo",
                Context.MODE_PRIVATE).edit();
        // 把本地密码设置为空
        rememberedPasswordEdit.putString("loginPassword", "");
        // Only the remembered password is blanked; the other entries in userNameInfo are left
        // unchanged.
        rememberedPasswordEdit.commit();

        // A local broadcast, so only receivers registered with this app's LocalBroadcastManager
        // get it.
        activity.broadcastManager.sendBroadcast(new Intent(MyApplication.MAIN_BUSINESS));
        Intent intent = new Intent(MyApplication.MAIN_LOGIN);

        // finish only schedules the close, so the finishing activity can still act as the context
        // that launches the login screen by its action.
        activity.startActivity(intent);
    }
}

/*
 * Countdown that runs deferred startup tasks when it finishes. If the map manager exists, it
 * starts a location fix when the "location" preferences hold no time or a time more than an hour
 * old. Then, if WeChat is installed and supported and the share flag is still false, it calls
 * shareWeiXin.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.utils.LocationUtil;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import java.util.Date;

class StartupTaskTimer extends CountDownTimer {

    final AbsActivityGroup group;

    StartupTaskTimer(AbsActivityGroup group, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.group = group;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        if(MyApplication.getInstance().mBMapMan != null){
            SharedPreferences sp = group.getSharedPreferences(
                    "location", Context.MODE_PRIVATE);
            long savedTime = sp.getLong("time", 0);
            long now = new Date().getTime();
            // A stored time of 0 means none was saved yet. 3600*1000 ms is one hour, so a time
            // saved 61 minutes ago starts a new fix.
            if (savedTime  == 0){
                new LocationUtil(group.getApplicationContext()).startLocation();
            }else if(now - savedTime > 3600*1000){
                new LocationUtil(group.getApplicationContext()).startLocation();
            }
        }

        // 微信
        if(group.isWXAppInstalledAndSupported(group) && !SharedPreferenceManager.getBoolean(
                ResourceIds.StringIds.startedWeixinShare, false)){
            Logger.e("微信启动几次", "1");
            group.shareWeiXin();
        }
    }

}

// Stand-in for the Umeng shake-to-share service: no share service here, so a shake shares nothing;
// the registration is kept and never fires.
package com.umeng.socialize.sensor.controller;

import android.app.Activity;

import com.umeng.scrshot.adapter.UMAppAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sensor.UMSensor;

import java.util.List;

public class UMShakeService {
    String content;
    UMSensor.OnSensorListener listener;
    Activity activity;

    public void setShareContent(String content) {
        this.content = content;
    }

    public void registerShakeListender(Activity activity, UMAppAdapter adapter, int speed,
            boolean vibrate, List<SHARE_MEDIA> platforms, UMSensor.OnSensorListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void unregisterShakeListener(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.listener = null;
        }
    }
}

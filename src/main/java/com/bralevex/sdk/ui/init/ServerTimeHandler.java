/*
 * Converts a server-time reply into a clock offset. For a what-0 message with non-zero arg1, the
 * date string in obj is parsed, the current local time is subtracted, and the difference is stored
 * in AppConfig and in preferences together with the local time of this sync. Other messages are
 * ignored.
 */
package com.bralevex.sdk.ui.init;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.utils.SharedPreferenceManager;

class ServerTimeHandler extends Handler{

    final InitBaseActivity activity;

    ServerTimeHandler(InitBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:

                // A zero arg1 leaves the existing offset and sync time untouched.
                if (msg.arg1 == 0) {
                    return;
                }
                try {
                    Logger.e("获取服务器时间成功:", msg.obj.toString());
                    Logger.e("客户端时间成功:", StringUtils.getCurrentTimeFromService());
                    long serverversiontime = StringUtils.toFullDate(msg.obj.toString()).getTime();
                    long lVersiontime = System.currentTimeMillis();
                    // Example: server 10:00:05 and device 10:00:00 give ltime = 5000 ms; a device
                    // ahead of the server gives a negative value.
                    long ltime = serverversiontime - lVersiontime;
                    AppConfig.getInstance().setCurrentServerTime(ltime);
                    SharedPreferenceManager.setString(ResourceIds.StringIds.server_time_difference,String.valueOf(ltime));
                    SharedPreferenceManager.setString(ResourceIds.StringIds.update_server_time_strategy,StringUtils.getCurrentTimeFromLocal());
                    Logger.e("客户端与服务器的时间差:", ltime + "");
                    Logger.e("同步后的客户端时间:", StringUtils.getCurrentTimeFromService() + "");

                } catch (Exception e) {

                }

                break;

            default:
                break;
        }
    }
}

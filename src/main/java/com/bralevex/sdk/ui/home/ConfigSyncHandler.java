/*
 * Receives the result of a background sync of the system configuration table, and msg.what is
 * logged in every case.
 */
package com.bralevex.sdk.ui.home;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.utils.SharedPreferenceManager;

class ConfigSyncHandler extends Handler {
    final BusinessActivity activity;

    ConfigSyncHandler(BusinessActivity businessActivity) {
        activity = businessActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        Logger.e("mConfigurationHandler :", "后台同步系统配置总表返回" + msg.what);
        switch (msg.what) {
            // Result code 0 stores the current local time under the update_configuration_strategy
            // key, and every other code is only logged.
            case 0:
                SharedPreferenceManager.setString(ResourceIds.StringIds.update_configuration_strategy, StringUtils.getCurrentTimeFromLocal());
                break;
            default:
                break;
        }
    }
}

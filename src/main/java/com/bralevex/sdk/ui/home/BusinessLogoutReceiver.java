/*
 * Ends the business session on a logout broadcast by stopping the activity's service, dropping the
 * XMPP connection if it is open, and then finishing the host activity.
 */
package com.bralevex.sdk.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.push.XmppConnectionManager;

/**
 * 登出广播
 */
class BusinessLogoutReceiver extends BroadcastReceiver {
    final BusinessActivity activity;

    BusinessLogoutReceiver(BusinessActivity businessActivity) {
        activity = businessActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A failure at any step is printed and swallowed, leaving the later steps, including
        // finish, undone.
        try {
            // 停止服务 退出连接
            activity.stopService();
            // Disconnects only a connection that exists and is connected.
            if (XmppConnectionManager.getInstance().getConnection() != null
                    && XmppConnectionManager.getInstance().getConnection().isConnected()) {
                XmppConnectionManager.getInstance().getConnection().disconnect();
            }
            activity.getActivity().finish();
            Logger.e("finish:", "已经响应注销了");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

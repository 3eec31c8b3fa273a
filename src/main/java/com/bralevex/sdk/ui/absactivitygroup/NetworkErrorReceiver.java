/*
 * Receiver that shows a network-error toast at most once per 30-second window. The group's
 * networkErrorShown flag blocks repeats, and a delayed message to networkErrorHandler clears the
 * flag again.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class NetworkErrorReceiver extends BroadcastReceiver {

    final AbsActivityGroup group;

    NetworkErrorReceiver(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (("com.bralevex.sdk.network.error").equals(action)
                && !group.networkErrorShown) {
            // The flag is set before the toast, so a second broadcast inside the window is
            // ignored.
            group.networkErrorShown = true;
            Toast.makeText(group,
                    "您的网络不通，请检查网络状况！", Toast.LENGTH_SHORT)
                    .show();

            // 30秒后重置
            group.networkErrorHandler
                    .sendEmptyMessageDelayed(0,
                            30 * 1000);
        }
    }

}

// Stand-in for Baidu push: no push service here, so nothing is sent and no bind result comes back.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
        // No push server to bind to; the app goes on without push ids.
    }

    public static boolean isConnected(Context context) {
        return false;
    }
}

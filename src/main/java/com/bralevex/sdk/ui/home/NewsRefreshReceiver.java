/*
 * Re-reads the business function states on the home screen when the news refresh broadcast
 * arrives.
 */
package com.bralevex.sdk.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 刷新业务功能状态
 */
class NewsRefreshReceiver extends BroadcastReceiver {
    final CardBaseHomeActivity activity;

    NewsRefreshReceiver(CardBaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the constant side means an intent without an action is ignored rather
        // than throwing.
        if ("com.bralevex.sdk.refresh.news".equals(intent.getAction())) {
            activity.refreshFunctionStates();
        }
    }
}

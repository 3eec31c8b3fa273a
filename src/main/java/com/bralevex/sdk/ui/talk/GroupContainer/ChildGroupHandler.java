/*
 * Handler bound to a ChildGroupActivity; it has no handleMessage override, so messages sent to it
 * fall to Handler's default, which does nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;

/**
 * 群组数据通知处理类
 */
class ChildGroupHandler extends Handler{
    final ChildGroupActivity activity;

    ChildGroupHandler(ChildGroupActivity activity) {
        this.activity = activity;
    }
}

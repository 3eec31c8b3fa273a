package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;

/**
 * handleMessage is not overridden, so messages sent here are not acted on.
 */
class LocalContactsIdleHandler extends Handler {

    final LocalContanctsActivity activity;

    LocalContactsIdleHandler(LocalContanctsActivity activity) {
        this.activity = activity;
    }

}

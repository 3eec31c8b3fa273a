package com.bralevex.sdk.ui.talk.GroupContainer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

/**
 * handleMessage is empty, so every message sent to this handler is discarded.
 */
@SuppressLint("HandlerLeak")
class FindFriendsEmptyHandler extends Handler {

    final FindFriendsActivity activity;

    FindFriendsEmptyHandler(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}

/*
 * Reads the recorded video's path and duration from the result intent and posts them to the
 * handler as what 1. The message obj is the string "path|time", which VideoSendHandler splits on
 * the pipe. A missing duration defaults to 0, and a null intent posts nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class VideoResultThread extends Thread {
    final ChatActivity activity;
    private final Intent intent;
    private final Handler handler;

    VideoResultThread(ChatActivity activity, Intent intent, Handler handler) {
        this.activity = activity;
        this.intent = intent;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (intent != null) {
            // 视频地址
            String path = intent.getStringExtra("path");
            long time = intent.getLongExtra("time", 0);
            Log.i("path--thread", path);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = path + "|" + time;
            handler.sendMessage(msg);
        }
    }
}

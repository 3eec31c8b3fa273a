/*
 * Handles a tap on a right-side voice bubble. It follows the clicked view's tag to the animation
 * image and that image's tag to the file name. It then sends savePath + mDownVoice + name to the
 * adapter's messageHandler and shows the animation until a RightVoiceHideTimer hides it.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.AppConfig;

class RightVoiceClickListener implements android.view.View.OnClickListener {

    final NotificationAdapter adapter;
    private final long startTime;
    RightVoiceClickListener(NotificationAdapter adapter,
                            long startTime) {
        super();
        this.adapter = adapter;
        this.startTime = startTime;
    }

    @Override
    public void onClick(View v) {
        ImageView aniView = (ImageView)v.getTag();
        String voiceFile = aniView.getTag().toString();
        // indexOf > 0 needs ".spx" or ".caf" after the first character; any other name makes the
        // tap do nothing.
        if (voiceFile.indexOf(".spx") > 0 || voiceFile.indexOf(".caf") > 0) {
            Message msg = new Message();
            msg.obj = (new StringBuilder(String.valueOf(AppConfig.getInstance().savePath))).append(AppConfig.getInstance().mDownVoice).append(voiceFile).toString();
            adapter.messageHandler.sendMessage(msg);
            aniView.setVisibility(View.VISIBLE);
            RightVoiceHideTimer timer = new RightVoiceHideTimer(this, startTime, 500L, aniView);
            timer.start();
        }
    }
}

/*
 * Replays a voice message and shows its indicator for the given duration. The tapped view's tag is
 * an ImageView carrying the ChatMessageInfo. The audio path is posted to the adapter's handler,
 * and the adapter's imageView field keeps one indicator visible at a time.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class VoiceReplayClickListener implements View.OnClickListener {
    final ChatMsgViewAdapter owner;
    private final long duration;

    VoiceReplayClickListener(ChatMsgViewAdapter chatMsgViewAdapter, long duration) {
        this.owner = chatMsgViewAdapter;
        this.duration = duration;
    }

    public void onClick(View v) {
        // Hides any indicator left visible by a previous tap.
        if (!(this.owner.imageView == null || this.owner.imageView.getVisibility() != View.VISIBLE || this.owner.imageView == null)) {
            this.owner.imageView.setVisibility(View.GONE);
        }
        ImageView imgView = (ImageView) v.getTag();
        String audioName = ((ChatMessageInfo) imgView.getTag()).getThumbnail();
        // Accepts ".spx" or ".caf" only past index 0: "b.caf" gives 1 and plays, while ".caf"
        // gives 0 and is skipped.
        if (audioName.indexOf(".spx") > 0 || audioName.indexOf(".caf") > 0) {
            Message message = new Message();
            message.obj = AppConfig.getInstance().savePath + AppConfig.getInstance().mDownVoice + audioName;
            this.owner.handler.sendMessage(message);
            imgView.setVisibility(View.VISIBLE);
            this.owner.imageView = imgView;
            // Hides the indicator after duration ms; the 500 ms ticks do nothing because onTick is
            // empty.
            new VoiceReplayHideTimer(this, this.duration, 500, imgView).start();
        }
    }
}

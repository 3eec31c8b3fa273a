/*
 * Passes a tap on a video message to the adapter's playOrDownloadVideo. The ChatMessageInfo comes
 * from the tapped view's tag, while the image and progress views are the ones fixed at
 * construction.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.widget.CircleProgressBar;

class ProgressClickListener implements View.OnClickListener {
    final ChatMsgViewAdapter owner;
    private final CircleProgressBar progressBar;
    private final ImageView imageView;

    ProgressClickListener(ChatMsgViewAdapter chatMsgViewAdapter, ImageView imageView, CircleProgressBar circleProgressBar) {
        this.owner = chatMsgViewAdapter;
        this.imageView = imageView;
        this.progressBar = circleProgressBar;
    }

    public void onClick(View v) {
        ChatMessageInfo info = (ChatMessageInfo) v.getTag();
        this.owner.playOrDownloadVideo(info, this.imageView, this.progressBar);
    }
}

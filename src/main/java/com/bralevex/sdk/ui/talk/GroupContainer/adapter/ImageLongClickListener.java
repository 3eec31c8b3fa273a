package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

/**
 * Shows the owning adapter's action menu, anchored at the long-pressed view, for the chat message
 * resolved from that view's tag.
 */
class ImageLongClickListener implements View.OnLongClickListener {
    final ChatMsgViewAdapter owner;

    ImageLongClickListener(ChatMsgViewAdapter chatMsgViewAdapter) {
        this.owner = chatMsgViewAdapter;
    }

    public boolean onLongClick(View arg0) {
        // the tag is either the message itself or an ImageView carrying it
        ChatMessageInfo data = arg0.getTag() instanceof ImageView
                ? (ChatMessageInfo) ((ImageView) arg0.getTag()).getTag()
                : (ChatMessageInfo) arg0.getTag();
        this.owner.showActionMenu(arg0, data);
        // Returning false reports the long click as not consumed.
        return false;
    }
}

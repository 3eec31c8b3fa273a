/*
 * Opens ShowPhoto for a tapped chat image. It passes the tapped URL, that URL's index among all
 * image paths gathered from the adapter's messages, and the full path array so the viewer can page
 * through them. The tag must be the ChatMessageInfo whose avatar field holds the image path.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.notification.ShowPhoto;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

import java.util.List;

class ImageClickListener implements View.OnClickListener {
    final ChatMsgViewAdapter owner;

    ImageClickListener(ChatMsgViewAdapter chatMsgViewAdapter) {
        this.owner = chatMsgViewAdapter;
    }

    public void onClick(View v) {
        // The avatar field supplies the image path.
        String url = ((ChatMessageInfo) v.getTag()).getAvatar();
        List<String> urls = this.owner.getImagePaths(this.owner.messages);
        int index = this.owner.indexOfPath(url, urls);
        Intent intent = new Intent();
        intent.putExtra("imageUrl", url);
        intent.putExtra("local", true);
        intent.putExtra("index", index);
        intent.putExtra("imageUrlArray", urls.toArray(new String[urls.size()]));
        intent.setClass(this.owner.activity, ShowPhoto.class);
        this.owner.activity.startActivity(intent);
    }
}

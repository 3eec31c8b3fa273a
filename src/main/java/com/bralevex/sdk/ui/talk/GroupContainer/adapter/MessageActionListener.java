/*
 * Carries out the entry picked from a chat message's quick-action menu for the ChatMessageInfo it
 * was built with, then dismisses the menu. By action ID, it posts the message to the adapter's
 * replyHandler, copies or shares the message's thumbnail text, or passes the message to the
 * activity as a GroupSelectCallback.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.os.Message;
import android.text.ClipboardManager;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupSelectCallback;
import com.bralevex.sdk.widget.QuickAction;

class MessageActionListener implements QuickAction.OnActionItemClickListener {
    final ChatMsgViewAdapter owner;
    private final ChatMessageInfo item;

    MessageActionListener(ChatMsgViewAdapter chatMsgViewAdapter, ChatMessageInfo chatMessageInfo) {
        this.owner = chatMsgViewAdapter;
        this.item = chatMessageInfo;
    }

    public void onItemClick(QuickAction source, int pos, int actionId, Object mark) {
        switch (actionId) {
            // ID 1 posts what 0 and ID 3 posts what 1, so replyHandler tells them apart by what.
            case 1:
                Message deleteMessage = new Message();
                deleteMessage.what = 0;
                deleteMessage.obj = this.item;
                this.owner.replyHandler.sendMessage(deleteMessage);
                break;
            case 2:
                ((ClipboardManager) this.owner.activity.getSystemService("clipboard")).setText(this.item.getThumbnail());
                this.owner.activity.displayToast("已复制至剪切板!");
                break;
            case 3:
                Message resendMessage = new Message();
                resendMessage.what = 1;
                resendMessage.obj = this.item;
                this.owner.replyHandler.sendMessage(resendMessage);
                break;
            case 4:
                // The shared text is the thumbnail text plus a suffix with the app_name string. It
                // is staged before the share panel opens.
                this.owner.activity.tranSmit(this.item.getThumbnail() + " (消息来自：" + this.owner.activity.getResources().getString(ResourceIds.StringIds.app_name) + ")");
                this.owner.activity.showSharePanel();
                break;
            case 8:
                // The activity must implement GroupSelectCallback for this cast to succeed.
                GroupSelectCallback back = (GroupSelectCallback) this.owner.activity;
                if (back != null) {
                    back.onSelected(this.item);
                    break;
                }
                break;
        }
        // Runs for every action ID; unlisted IDs do nothing but dismiss.
        source.dismiss();
    }
}

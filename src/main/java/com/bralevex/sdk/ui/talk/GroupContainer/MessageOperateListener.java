/*
 * Callback for a message operation dialog. It clears the item's encrypted flag, then either sends
 * an SMS notice for the message or removes the item from the activity's list.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.widget.DialogOperateHint;

class MessageOperateListener implements DialogOperateHint.MyButtonOperateListener {
    final ChatActivity activity;
    private final ChatMessageInfo item;
    private final ChatMsg msg;

    MessageOperateListener(final ChatActivity activity, final ChatMessageInfo item, final ChatMsg msg) {
        this.activity = activity;
        this.item = item;
        this.msg = msg;
    }

    @Override
    public void getOperateResult(int position, boolean operateDirection) {
        item.setEncrypted(false);
        if (operateDirection) {
            activity.sendSmsNotice(msg);
        } else {
            activity.messageList.remove(item);
        }

        // This runs in both branches, so the list shows the cleared flag or the removal; position
        // is never read.
        activity.chatAdapter.notifyDataSetChanged();
    }
}

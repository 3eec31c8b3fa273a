/*
 * Reacts to send-status messages for the questions screen, each carrying the ChatMsg concerned in
 * obj. A what of 0 marks the send as finished through flagB; with a positive arg1 it then either
 * saves the message or shows the unregistered-friend alert. A zero or negative arg1, and what
 * values 1 and 2, hide the list row whose url equals the message UUID. Other what values are
 * ignored.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;

class ChatStatusHandler extends Handler {
    final MakeAnPointmentQuestionsActivity activity;

    ChatStatusHandler(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // obj is cast before what is checked, so every message sent here must carry a ChatMsg or
        // null in obj.
        ChatMsg tempMessage = (ChatMsg) msg.obj;
        switch (msg.what) {
            case 0:
                // flagB is set for both outcomes of what 0, before arg1 is examined.
                activity.flagB = true;
                if (msg.arg1 > 0) {
                    // With isRegistered the message is saved; without it, an alert is shown and nothing
                    // is saved.
                    if (activity.isRegistered) {
                        activity.messageDbManager
                                .saveMessage(tempMessage);
                    } else {
                        activity
                                .displayAlertMessage("您的好友还没有注册，现已经邀请好友加入了！");
                    }
                } else {
                    // Walks from the end of messageList so that the most recent row with this UUID
                    // is hidden; if no row matches, nothing changes and the list is not redrawn.
                    for (int i = (activity.messageList.size()-1); i >= 0; i--) {
                        if (activity.messageList.get(i).getUrl()
                                .equals(tempMessage.getmUUID())) {
                            activity.messageList.get(i).setVisible(
                                    false);
                            activity.messageAdapter.notifyDataSetChanged();
                            activity.listView.setSelection(activity.listView
                                    .getCount() - 1);
                            break;
                        }
                    }
                }
                break;
            // What 1 and 2 are handled the same way as a non-positive arg1 under what 0: the
            // matching row is hidden and the list scrolls to the bottom.
            case 1:
                for (int i = (activity.messageList.size()-1); i >= 0; i--) {
                    if (activity.messageList.get(i).getUrl()
                            .equals(tempMessage.getmUUID())) {
                        activity.messageList.get(i).setVisible(false);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.listView.setSelection(activity.listView
                                .getCount() - 1);
                        break;
                    }
                }
                break;
            case 2:
                for (int i = (activity.messageList.size()-1); i >= 0; i--) {
                    if (activity.messageList.get(i).getUrl()
                            .equals(tempMessage.getmUUID())) {
                        activity.messageList.get(i).setVisible(false);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.listView.setSelection(activity.listView
                                .getCount() - 1);
                        break;
                    }
                }
                break;
        }
    }
}

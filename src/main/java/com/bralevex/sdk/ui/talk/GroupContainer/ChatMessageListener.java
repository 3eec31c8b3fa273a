/*
 * Logs the sender, body, recipient and type of each Smack chat message delivered to it, joined
 * with underscores, through Logger.e. The message is not stored or passed to the ChatActivity it
 * holds.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.log.Logger;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.packet.Message;

class ChatMessageListener implements MessageListener {

    final ChatActivity activity;

    ChatMessageListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void processMessage(Chat chat, Message msg) {
        Logger.e("Chat:", msg.getFrom() + "_" + msg.getBody() + "_" + msg.getTo() + "_" + msg.getType());
    }

}

/*
 * Handler that acts on a chat message carried in msg.obj: what 1 resends it through the activity's
 * send method for its type, and what 0 deletes it.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class MessageTypeHandler extends Handler {
    final ChatActivity activity;

    MessageTypeHandler(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        ChatMessageInfo currentMessage = (ChatMessageInfo) msg.obj;
        // Any what other than 0 or 1 is ignored. msg.obj must be a ChatMessageInfo or the cast
        // throws.
        switch (msg.what) {
            case 1:
                // Only text, voice, pic and video are handled; any other type leaves the message
                // untouched.
                switch (currentMessage.getType()) {
                    case text:
                        activity.sendTextMessage(currentMessage);
                        break;
                    case voice:
                        activity.sendVoiceMessage(currentMessage);
                        break;
                    case pic:
                        activity.sendImageMessage(currentMessage);
                        break;
                    case video:
                        activity.sendVideoMessage(currentMessage);
                        break;
                }
                break;
            case 0:
                activity.deleteMessage(currentMessage);
                break;
        }
    }
}

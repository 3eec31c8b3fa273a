/*
 * Handler that records a send outcome in the message database, keyed by the message UUID and the
 * activity's section. It then reloads the messages so the list shows the new state.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;

class SendResultHandler extends Handler {
    final ChatActivity activity;

    SendResultHandler(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {

        ChatMsg currentMessage = (ChatMsg) msg.obj;
        switch (msg.what) {
            case 0:
                // Only what 0 sets needResult. An arg1 above 0 counts as success, so 0 or a
                // negative value is a failure.
                activity.needResult = true;
                int status = msg.arg1;
                if (status > 0) {
                    String dateTime = msg.getData().getString("datetime");
                    Logger.e("发送成功后的时间:", dateTime);
                    // Success stores the datetime string from the message bundle; failures store
                    // the local current time in XMPP form.
                    activity.messageDbManager.updateMessageState("true",
                            currentMessage.getmUUID(),activity.section,dateTime);
                } else {
                    activity.messageDbManager.updateMessageState("false",
                            currentMessage.getmUUID(),activity.section,StringUtils.getCurrentTimeFromLocalToXmpp());
                }
                break;
            case 1:
            // Codes 1 and 2 are both failures. Other what values update nothing but still reach
            // the reload.
            case 2:
                activity.messageDbManager.updateMessageState("false",
                        currentMessage.getmUUID(),activity.section,StringUtils.getCurrentTimeFromLocalToXmpp());
                break;
        }
        activity.reloadMessages();
    }
}

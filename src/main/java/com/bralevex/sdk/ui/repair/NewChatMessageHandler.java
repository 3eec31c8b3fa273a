/*
 * Handles chat message results for the new-appointment screen. When what is 0 and arg1 is
 * positive, the ChatMsg content is submitted as a form through FormSubmitHelper, which reports to
 * the activity's sendMessageHandler. Any other message hides the chat row whose url matches the
 * message UUID.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.appointment.FormSubmitHelper;

class NewChatMessageHandler extends Handler {
    final NewAddMakeAnPointmentActivity activity;

    NewChatMessageHandler(NewAddMakeAnPointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMsg tempMessage = (ChatMsg) msg.obj;
        if (msg.what == 0 && msg.arg1 > 0) {
            FormSubmitHelper formSubmitHelper=new FormSubmitHelper(activity,activity.sendMessageHandler);
            // Only the file name after the last slash of CONTEXT is submitted, together with the
            // content type, supplier name, current user id, voice length and the hasSupplierPhone
            // flag.
            formSubmitHelper
                    .submitForm(tempMessage.getCONTEXT().substring(
                            tempMessage.getCONTEXT().lastIndexOf("/") + 1), tempMessage.getCONTEXT_TYPE(), activity.supplierName,
                            MyApplication.getUseID(),tempMessage.getVoiceTimes(),activity.hasSupplierPhone);
        } else {
            // Newest rows are checked first and the search stops at the first match, after which
            // the list scrolls to its last row.
            for (int i = (activity.chatMessages.size() - 1); i >= 0; i--) {
                if (activity.chatMessages.get(i).getUrl()
                        .equals(tempMessage.getmUUID())) {
                    activity.chatMessages.get(i).setVisible(false);
                    activity.chatAdapter.notifyDataSetChanged();
                    activity.chatListView.setSelection(activity.chatListView.getCount() - 1);
                    break;
                }
            }
        }
    }
}

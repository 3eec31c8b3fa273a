/*
 * Reacts to an upload result for a chat item. A what of 0 with a positive arg1 sends the uploaded
 * file's name as a chat message, together with the current rating. Any other result hides the list
 * entry whose url matches the ChatMsg's id, and only the first match is hidden.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.loader.ChatMsgRequest;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class WorkPlanDetailMessageHandler extends Handler {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailMessageHandler(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMsg chatMsg = (ChatMsg) msg.obj;

        if (msg.what == 0 && msg.arg1 > 0) {

            // 发送聊天
            ChatMsgRequest request = new ChatMsgRequest(activity, activity.sendHandler, chatMsg);
            // 如果是0，表明不请求评价
            // 如果不是0，表明请求评分，后续处理
            int stars = (int) activity.ratingBar.getRating();
            // The rating is truncated before sending, so 3.5 stars is sent as "3". A positive
            // rating also hides and resets the bar.
            String tempStars = String.valueOf(stars);
            if (stars > 0) {
                // 发送评价，图标不出现
                activity.ratingBar.setVisibility(View.GONE);
                activity.ratingBar.setRating(0);
            }
            // Only the text after the last slash is sent, so a context of a/b/c.jpg sends c.jpg.
            // With no slash, lastIndexOf gives -1 and the whole string is sent.
            request.send(chatMsg.getCONTEXT().substring(chatMsg.getCONTEXT().lastIndexOf("/") + 1),
                    chatMsg.getCONTEXT_TYPE(), MyApplication.getUseID(), activity.workId, chatMsg.getVoiceTimes(),
                    tempStars, activity.workIndex);

        } else {
            for (int i = 0; i < activity.messages.size(); i++) {
                ChatMessageInfo message = activity.messages.get(i);
                if (message.getUrl().equals(chatMsg.getmUUID())) {
                    message.setVisible(false);
                    activity.listAdapter.notifyDataSetChanged();
                    activity.listView.setSelection(0);
                    break;
                }
            }
        }
    }

}

/*
 * Handles the items of a message's quick-action popup. Action 2 copies the message's thumbnail
 * text to the clipboard, action 1 removes the message from the activity's list, and action 3
 * resends it according to its type. Messages are matched by URL, which also serves as the uuid of
 * the outgoing ChatMsg and of pending text entries. Text resends go through a ChatMsgRequest, and
 * pictures and voice through an ImageUploader; each is created on first use and kept on the
 * activity. The popup is dismissed after every action, including unknown ids.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.os.Environment;
import android.text.ClipboardManager;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.logical.loader.ChatMsgRequest;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.ui.set.WorkPlanDetailActivity.PendingMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.widget.QuickAction;

class WorkPlanActionItemListener implements QuickAction.OnActionItemClickListener {
    final WorkPlanDetailActivity activity;
    /**
     * The message the popup was opened for; its URL locates the matching entry in the activity's
     * message list.
     */
    private final ChatMessageInfo item;

    WorkPlanActionItemListener(WorkPlanDetailActivity context,
                               ChatMessageInfo item) {
        this.activity = context;
        this.item = item;
    }

    @Override
    public void onItemClick(QuickAction source, int pos, int actionId,
                            Object actionInfo) {
        // Stays -1 when no message has the same URL, in which case removal and resend do nothing.
        int index = -1;
        switch (actionId) {
            case 2:
                // Uses the android.text ClipboardManager, whose setText places the thumbnail
                // string on the clipboard as plain text.
                ClipboardManager cmb = (ClipboardManager) activity
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(item.getThumbnail());
                activity.displayToast("已复制至剪切板!");
                break;
            case 1:
                // Linear scan: only the first message with an equal URL is removed, so later
                // duplicates stay in the list.
                for (int i = 0; i < activity.messages.size(); i++) {
                    if (item.getUrl().equals(
                            activity.messages.get(i).getUrl())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    activity.messages.remove(index);
                    activity.listAdapter.notifyDataSetChanged();
                    activity.listView.setSelection(0);
                }
                break;
            case 3:
                for (int i = 0; i < activity.messages.size(); i++) {
                    if (item.getUrl().equals(
                            activity.messages.get(i).getUrl())) {
                        index = i;
                        break;
                    }
                }
                System.out.println("index2: " + index);
                if (index != -1) {
                    ChatMessageInfo msg = activity.messages.get(index);
                    // The found message is stamped with the current time string before it is sent.
                    msg.setFileName(activity.currentTimeString());
                    PendingMessage contentItem = null;
                    if (msg.getType() == ChatMessageInfo.MessageType.text) {
                        System.out.println("text");
                        // The ChatMsg content and score come from the pending message whose uuid
                        // equals the message URL; without such an entry no request is made.
                        for (int i = 0; i < activity.pendingMessages.size(); i++) {
                            if (activity.pendingMessages
                                    .get(i).getUuid().equals(msg.getUrl())) {
                                contentItem = activity.pendingMessages
                                        .get(i);
                                break;
                            }
                        }
                        if (contentItem != null) {
                            ChatMsg chatMsg = new ChatMsg();
                            chatMsg.setmUUID(item.getUrl());
                            chatMsg.setCONTEXT(contentItem.getContent());
                            chatMsg.setCONTEXT_TYPE("TXT");
                            chatMsg.setVoiceTimes("0");
                            chatMsg.setCreateTime(item.getFileName());
                            activity.listView.setSelection(0);
                            // Created once with the activity's send handler and reused for later
                            // text sends.
                            if (activity.messageSender == null) {
                                activity.messageSender = new ChatMsgRequest(
                                        activity, activity.sendHandler);
                            }
                            activity.messageSender.sendWithMsg(
                                    msg.getThumbnail(), "TXT",
                                    MyApplication.getUseID(),
                                    activity.workId, "0",
                                    contentItem.getScore(),
                                    activity.workIndex, chatMsg);
                        }
                    } else if (msg.getType() == ChatMessageInfo.MessageType.pic) {
                        System.out.println("pic");
                        String filePath = msg.getAvatar().replace("file:///",
                                "");
                        ChatMsg chatMsg = new ChatMsg();
                        chatMsg.setCONTEXT(filePath);
                        chatMsg.setCONTEXT_TYPE("IMAGE");
                        chatMsg.setmUUID(item.getUrl());
                        chatMsg.setCreateTime(activity.currentTimeString());
                        chatMsg.setVoiceTimes("0");
                        activity.listView.setSelection(0);
                        // One ImageUploader, bound to the voice handler, serves both picture and
                        // voice resends.
                        if (activity.voiceSender == null) {
                            activity.voiceSender = new ImageUploader(
                                    activity.voiceHandler);
                        }
                        activity.voiceSender
                                .uploadFileWithMsg(filePath, chatMsg);
                    } else if (msg.getType() == ChatMessageInfo.MessageType.voice) {
                        System.out.println("voice");
                        ChatMsg chatMsg = new ChatMsg();
                        chatMsg.setCONTEXT(msg.getThumbnail());
                        chatMsg.setCONTEXT_TYPE("VOICE");
                        chatMsg.setmUUID(item.getUrl());
                        chatMsg.setVoiceTimes(msg.getTime() + "");
                        chatMsg.setCreateTime(activity.currentTimeString());
                        activity.listView.setSelection(0);
                        try {
                            // Waits 500 ms on the calling thread before the upload starts.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        System.out.println("fileName: " + msg.getThumbnail());
                        if (activity.voiceSender == null) {
                            activity.voiceSender = new ImageUploader(
                                    activity.voiceHandler);
                        }
                        // For voice, the thumbnail holds a file name; the full path is external
                        // storage, plus the configured voice download directory, plus that name.
                        activity.voiceSender
                                .uploadFileWithMsg(Environment
                                                .getExternalStorageDirectory()
                                                .getAbsolutePath()
                                                + AppConfig
                                                .getInstance()
                                                .mDownVoice
                                                + msg.getThumbnail(),
                                        chatMsg);
                    } else if (msg.getType() == ChatMessageInfo.MessageType.video) {
                        // Video messages are only logged, and no resend is made.
                        System.out.println("video");
                    }
                }
                break;
        }
        // Runs for every action id, so the popup always closes.
        source.dismiss();
    }

}

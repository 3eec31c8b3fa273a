/*
 * Updates the detail screen from messages about a sent ChatMsg. msg.obj is cast before the switch,
 * so it must be a ChatMsg or null, and the lookup branches also need it non-null. For what 0 with
 * a positive arg1, the first page is reloaded and the input cleared. For what 0 otherwise, and for
 * what 1 and 2, the list entry whose URL equals the ChatMsg uuid has its visible flag cleared, and
 * the list returns to the top.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;

class WorkPlanMessageHandler extends Handler {
    final WorkPlanDetailActivity activity;

    WorkPlanMessageHandler(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMsg sendMsg = (ChatMsg) msg.obj;
        switch (msg.what) {
            case 0:
                if (msg.arg1 > 0) {
                    // Reloads page 1 with code 2, the arg1 value that WorkPlanListHandler treats
                    // as a pull refresh.
                    activity.loadWorkList(1, activity.loadHandler, 2, "", false, "");
                    activity.messageInput.setText("");
                } else {
                    // Only the first entry with a matching URL is changed, because the loop stops
                    // there.
                    for (int i = 0; i < activity.messages.size(); i++) {
                        if (activity.messages.get(i).getUrl()
                                .equals(sendMsg.getmUUID())) {
                            activity.messages.get(i).setVisible(false);
                            activity.listAdapter.notifyDataSetChanged();
                            activity.listView.setSelection(0);
                            break;
                        }
                    }
                }
                break;
            case 1:
                for (int i = 0; i < activity.messages.size(); i++) {
                    if (sendMsg.getmUUID().equals(
                            activity.messages.get(i).getUrl())) {
                        activity.messages.get(i).setVisible(false);
                        activity.listAdapter.notifyDataSetChanged();
                        activity.listView.setSelection(0);
                        break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < activity.messages.size(); i++) {
                    if (sendMsg.getmUUID().equals(
                            activity.messages.get(i).getUrl())) {
                        activity.messages.get(i).setVisible(false);
                        activity.listAdapter.notifyDataSetChanged();
                        activity.listView.setSelection(0);
                        break;
                    }
                }
                break;
        }
    }

}

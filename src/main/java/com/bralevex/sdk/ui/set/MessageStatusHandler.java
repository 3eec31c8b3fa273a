/*
 * Handles server results for sent chat messages. A success with code 0 reloads the first page and
 * clears the input. A failure hides the local entry whose url equals the message UUID.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class MessageStatusHandler extends Handler {
	final ShowPlanDetailActivity activity;
	
	MessageStatusHandler(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		// `obj` must be a `ChatMsg`; for case 0 it is read only when `arg1` is not positive.
		ChatMsg msg = (ChatMsg) message.obj;
		switch (message.what) {
		case 0:
			if (message.arg1 > 0) {
				// Reloads page 1 in mode 2, the same call that a pull-to-refresh makes.
				activity.loadWorkList(1, activity.loadHandler, 2, "", false, "");
				activity.messageInput.setText("");
			} else {
				for (int i = activity.messages.size() - 1; i >= 0; i--) {
					if (activity.messages.get(i).getUrl().equals(msg.getmUUID())) {
						activity.messages.get(i).setVisible(false);
						activity.listAdapter.notifyDataSetChanged();
						activity.listView.setSelection(0);
						break;
					}
				}
			}
			break;
		case 1:
			// Case 1 hides the entry and scrolls to the top, like a failed case 0.
			for (int i = activity.messages.size() - 1; i >= 0; i--) {
				if (activity.messages.get(i).getUrl().equals(msg.getmUUID())) {
					activity.messages.get(i).setVisible(false);
					activity.listAdapter.notifyDataSetChanged();
					activity.listView.setSelection(0);
					break;
				}
			}
			break;
		case 2:
			for (int i = activity.messages.size() - 1; i >= 0; i--) {
				if (activity.messages.get(i).getUrl().equals(msg.getmUUID())) {
					activity.messages.get(i).setVisible(false);
					activity.listAdapter.notifyDataSetChanged();
					// Case 2 scrolls to the last row instead of the top.
					activity.listView.setSelection(activity.listView.getCount() - 1);
					break;
				}
			}
			break;
		}
	}
}

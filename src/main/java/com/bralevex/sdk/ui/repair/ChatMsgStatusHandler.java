/*
 * Reacts to the outcome of sending a chat message. With what 0 and a positive arg1, it reloads the
 * first chat page through chatPageHandler and clears the input box. In every other case it finds
 * the newest entry in chatMessages whose url equals the message's mUUID, hides it, refreshes the
 * adapter and scrolls to the bottom.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;

class ChatMsgStatusHandler extends Handler {
	final NewAddMakeAnPointmentActivity activity;

	ChatMsgStatusHandler(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// FormSubmitHelper sends no ChatMsg, so an empty one matches no pending entry.
		ChatMsg res = msg.obj == null ? new ChatMsg() : (ChatMsg) msg.obj;
		switch (msg.what) {
			case 0:
				if (msg.arg1 > 0) {
					activity.startRepairListTask(
							1,
							activity.chatPageHandler,
							2, false);
					activity.messageInput.setText("");
				} else {

					// Entries are matched by url because ImageUploadHandler stores one random UUID
					// as both the entry's url and the outgoing ChatMsg's mUUID. The search runs
					// from the end and stops at the first match.
					for (int i = activity.chatMessages.size() - 1; i >= 0; i--) {
						if (activity.chatMessages.get(i).getUrl()
								.equals(res.getmUUID())) {


							activity.chatMessages.get(i)
									.setVisible(false);
							activity.chatAdapter.notifyDataSetChanged();
							activity.chatListView.setSelection(activity.chatListView.getCount() - 1);
							break;
						}
					}

				}
				break;
			case 1:

				for (int i = activity.chatMessages.size() - 1; i >= 0; i--) {
					if (activity.chatMessages.get(i).getUrl()
							.equals(res.getmUUID())) {


						activity.chatMessages.get(i)
								.setVisible(false);
						activity.chatAdapter.notifyDataSetChanged();
						activity.chatListView.setSelection(activity.chatListView.getCount() - 1);
						break;
					}
				}

				break;
			case 2:
				for (int i = activity.chatMessages.size() - 1; i >= 0; i--) {
					if (activity.chatMessages.get(i).getUrl()
							.equals(res.getmUUID())) {


						activity.chatMessages.get(i)
								.setVisible(false);
						activity.chatAdapter.notifyDataSetChanged();
						activity.chatListView.setSelection(activity.chatListView.getCount() - 1);
						break;
					}
				}

				break;
		}
	}
}

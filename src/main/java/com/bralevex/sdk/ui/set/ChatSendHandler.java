/*
 * Acts on the outcome of an upload for a chat message. A failure hides the pending list entry
 * whose url matches the message UUID. A success forwards the message to the server through
 * `ChatMsgRequest`, together with the current rating.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.loader.ChatMsgRequest;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class ChatSendHandler extends Handler {
	final ShowPlanDetailActivity activity;
	
	ChatSendHandler(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		ChatMsg msg = (ChatMsg) message.obj;
		// Failure covers any `what` other than 0, or a non-positive `arg1`; the list is searched
		// from the end, so the newest match is hidden.
		if (message.what != 0 || message.arg1 <= 0) {
			for (int i = activity.messages.size() - 1; i >= 0; i--) {
				if (activity.messages.get(i).getUrl().equals(msg.getmUUID())) {
					activity.messages.get(i).setVisible(false);
					activity.listAdapter.notifyDataSetChanged();
					activity.listView.setSelection(activity.listView.getCount() - 1);
					return;
				}
			}
			// If no entry matches, nothing changes.
			return;
		}
		// The request reports back to `activity.resultHandler` rather than to this handler.
		ChatMsgRequest saveChatRequest = new ChatMsgRequest(activity, activity.resultHandler, msg);
		// The cast truncates the rating, so 3.5 stars is sent as "3".
		int score = (int) activity.ratingBar.getRating();
		String scoreStr = String.valueOf(score);
		// After a nonzero score is attached, the bar is hidden and reset to 0, so a later send
		// reports "0" unless a new rating is chosen.
		if (score > 0) {
			activity.ratingBar.setVisibility(View.GONE);
			activity.ratingBar.setRating(0);
		}
		// Only the file name after the last "/" is sent, so "/sdcard/img/thumb_a.jpg" becomes
		// "thumb_a.jpg".
		saveChatRequest.send(msg.getCONTEXT().substring(msg.getCONTEXT().lastIndexOf("/") + 1), msg.getCONTEXT_TYPE(), MyApplication.getUseID(), activity.plan.getStrWork_ID(), msg.getVoiceTimes(), scoreStr, activity.plan.getStrWorkingID());
	}
}

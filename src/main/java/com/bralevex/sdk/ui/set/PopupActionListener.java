/*
 * Carries out the choice made in a chat message's popup menu: action 1 removes that message from
 * the list, and action 2 copies its thumbnail text to the clipboard.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.text.ClipboardManager;

import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.widget.QuickAction;

class PopupActionListener implements QuickAction.OnActionItemClickListener {
	final ShowPlanDetailActivity activity;
	private final ChatMessageInfo message;

	PopupActionListener(ShowPlanDetailActivity activity, ChatMessageInfo message) {
		this.activity = activity;
		this.message = message;
	}

	public void onItemClick(QuickAction source, int pos, int actionId, Object extra) {
		switch (actionId) {
		case 1:
			int index = -1;
			// The entry is found by url, searching from the end, so the newest match is removed.
			for (int i = activity.messages.size() - 1; i >= 0; i--) {
				if (message.getUrl().equals(activity.messages.get(i).getUrl())) {
					index = i;
					break;
				}
			}
			// When no entry matches, the list is left unchanged.
			if (index != -1) {
				activity.messages.remove(index);
				activity.listAdapter.notifyDataSetChanged();
				activity.listView.setSelection(activity.listView.getCount() - 1);
			}
			break;
		case 2:
			ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(message.getThumbnail());
			activity.displayToast("已复制至剪切板!");
			break;
		}
		// The popup is dismissed after every action, including unknown ids.
		source.dismiss();
	}
}

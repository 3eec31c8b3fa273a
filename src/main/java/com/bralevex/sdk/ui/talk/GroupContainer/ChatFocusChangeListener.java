/*
 * Ties the chat input's soft keyboard to focus: gaining focus hides the app panel and faces grids,
 * clears the send-menu button's tag and shows the keyboard, while losing focus hides the keyboard.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.view.View.OnFocusChangeListener;

/**
 * 
 *焦点改变监听 
 */
class ChatFocusChangeListener implements OnFocusChangeListener {
	final ChatActivity activity;
	ChatFocusChangeListener(ChatActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.appPanelGrid.setVisibility( View.GONE);
			activity.facesGrid.setVisibility( View.GONE);
			activity.sendMenuButton.setTag( null);
			activity.inputMethodManager.showSoftInput(v, 0);
		} else {
			activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}

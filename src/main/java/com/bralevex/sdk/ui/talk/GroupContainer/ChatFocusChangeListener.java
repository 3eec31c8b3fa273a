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
	public void onFocusChange(View paramView, boolean paramBoolean) {
		// Gaining focus hides both grids and clears the send menu tag before showing the keyboard.
		// Losing focus hides the keyboard.
		if (paramBoolean) {
			activity.appPanelGrid.setVisibility( View.GONE);
			activity.facesGrid.setVisibility( View.GONE);
			activity.sendMenuButton.setTag( null);
			activity.inputMethodManager.showSoftInput(paramView, 0);
		} else {
			activity.inputMethodManager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
		}
	}
}

/*
 * Keeps the soft keyboard and the emoticon and app panels from showing at once, by reacting to the
 * message input gaining or losing focus.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * 输入框焦点改变监听器
 */
class InputFocusListener implements View.OnFocusChangeListener {
	final ShowPlanDetailActivity activity;
	InputFocusListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}
	public void onFocusChange(View v, boolean hasFocus) {

		if (hasFocus) {
			activity.appPanelGrid.setVisibility(View.GONE);
			activity.faceGrid.setVisibility(View.GONE);
			// Clearing the tag resets the menu button's toggle state along with the panels.
			activity.menuButton.setTag(null);
			activity.inputMethodManager.showSoftInput(v, 0);
		} else {
			activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

		}
	}
}

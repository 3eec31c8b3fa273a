package com.bralevex.sdk.widget;

/**
 * 弹出菜单（QuickAction）中的一项：操作编号和标题。
 */
public class ActionItem {

	private int actionId = -1;
	private String title;

	public ActionItem(int actionId, String title) {
		this.actionId = actionId;
		this.title = title;
	}

	public int getActionId() {
		return actionId;
	}

	public String getTitle() {
		return title;
	}
}

/*
 * Listener contract that receives a chat message together with its sender string and returns a
 * boolean result.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.ui.BaseUIListener;

public interface ChatMsgListener extends BaseUIListener {
	public boolean onChatMessage(String msgFrom,ChatMsg msg);
}

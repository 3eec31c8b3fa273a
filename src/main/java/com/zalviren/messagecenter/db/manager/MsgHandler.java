/*
 * Carries results posted by the request listeners to the UI listeners registered on the
 * application. Only what == 0 is handled. With arg2 == 0, the action string from the message
 * bundle and the MsgModel in obj go to each MsgActionListener. Any other arg2 sends obj's string
 * to each MsgIdListener.
 */
package com.zalviren.messagecenter.db.manager;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.MsgModel;
import com.zalviren.messagecenter.ui.MsgActionListener;
import com.zalviren.messagecenter.ui.MsgIdListener;

import java.util.Collection;

class MsgHandler extends Handler {
	final MsgManager manager;

	MsgHandler(MsgManager manager) {
		this.manager = manager;
	}

	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (msg.arg2 == 0) {
				MsgModel rtnlog = null;
				// If obj is not a MsgModel, the cast fails and listeners receive a null message
				// with the action.
				try {
					rtnlog = (MsgModel) msg.obj;
				} catch (Exception e) {
				}
				String action = msg.getData().getString("action");
				Collection<MsgActionListener> listeners = MyApplication
						.getInstance().getUIListeners(MsgActionListener.class);
				for (MsgActionListener listener : listeners) {
					listener.onMessageAction(action, rtnlog);
				}
			} else {
				Collection<MsgIdListener> listeners = MyApplication.getInstance()
						.getUIListeners(MsgIdListener.class);
				for (MsgIdListener listener : listeners) {
					// toString is called on obj, so this path needs a non-null obj.
					listener.onMessageId(msg.obj.toString());
				}
			}
			break;
		}
	}

}

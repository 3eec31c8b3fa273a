package com.zalviren.messagecenter.request;

import android.os.Handler;

import com.bralevex.sdk.bean.MsgModel;

/**
 * Refuses a request message ("Refuse"); reports like MsgOperateListener.
 */
public class MsgUpdateListener extends MsgOperateListener {

	public MsgUpdateListener(Handler handler) {
		super(handler, "MsgUpdate");
	}

	public void requestMsgUpdate(String action, String guid, MsgModel msg) {
		requestMsgOperation(action, guid, msg);
	}
}

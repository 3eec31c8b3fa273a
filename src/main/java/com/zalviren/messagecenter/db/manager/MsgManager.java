package com.zalviren.messagecenter.db.manager;

import android.os.Handler;

import com.bralevex.sdk.MyApplication;
import com.zalviren.messagecenter.bean.MsgModel;
import com.zalviren.messagecenter.request.ClearAllListener;
import com.zalviren.messagecenter.request.MsgOperateListener;
import com.zalviren.messagecenter.request.MsgUpdateListener;

/**
 * Process-wide singleton. All three senders report back through the same MsgHandler.
 */
public class MsgManager {

	private static MsgManager instance = null;

	private MsgManager() {
	}

	private MsgOperateListener acceptSender = null;
	private MsgUpdateListener refuseSender = null;
	private ClearAllListener vCardSender = null;
	/**
	 * Handler() binds to the Looper of the creating thread. The first getInstance call must
	 * therefore run on a thread with a Looper, such as the main thread.
	 */
	private Handler handler = new MsgHandler(this);
	{
		acceptSender = new MsgOperateListener(handler);
		refuseSender = new MsgUpdateListener(handler);
		vCardSender = new ClearAllListener(handler);
	}

	public static synchronized MsgManager getInstance() {
		if (instance == null) {
			instance = new MsgManager();
		}
		return instance;
	}

	public void sendVCard(final String rowId) {
		vCardSender.requestClearAll("vCard", MyApplication.getGUID(), rowId);
	}

	/**
	 * Only "Accept" and "Refuse" send a request. Any other action is ignored.
	 */
	public void sendResponse(MsgModel msg, String action) {
		if (action.equals("Accept"))
			acceptSender.requestMsgOperation(action,
					MyApplication.getGUID(), msg);
		else if (action.equals("Refuse"))
			refuseSender.requestMsgUpdate(action,
					MyApplication.getGUID(), msg);
	}

}

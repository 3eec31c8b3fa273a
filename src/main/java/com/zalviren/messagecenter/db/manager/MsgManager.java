/*
 * Lazily created singleton that owns one MsgHandler shared by four request listeners, so replies
 * to list loading, accept, refuse and vCard requests all return through the same handler. Each
 * public method adds the application GUID and passes the call to the matching listener.
 */
package com.zalviren.messagecenter.db.manager;

import android.os.Handler;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.MsgModel;
import com.zalviren.messagecenter.request.ClearAllListener;
import com.zalviren.messagecenter.request.MsgListListener;
import com.zalviren.messagecenter.request.MsgOperateListener;
import com.zalviren.messagecenter.request.MsgUpdateListener;

public class MsgManager {

	private static MsgManager instance = null;

	private MsgManager() {
	}

	private MsgOperateListener acceptSender = null;
	private MsgUpdateListener refuseSender = null;
	private ClearAllListener vCardSender = null;
	private MsgListListener listLoader = null;
	/**
	 * Created without a Looper, so the handler is tied to the thread that first calls getInstance.
	 * It is declared before the initializer block so it is already set when the listeners receive
	 * it.
	 */
	private Handler handler = new MsgHandler(this);
	{
		acceptSender = new MsgOperateListener(handler);
		refuseSender = new MsgUpdateListener(handler);
		vCardSender = new ClearAllListener(handler);
		listLoader = new MsgListListener(handler);
	}

	public static synchronized MsgManager getInstance() {
		if (instance == null) {
			instance = new MsgManager();
		}
		return instance;
	}

	/**
	 * Fetches the messages newer than the newest stored one into table_msg_center; the
	 * MsgActionListeners then get the action "Load". Called when the message centre opens and when
	 * a "[消息中心]" push arrives.
	 */
	public void loadMessages() {
		// An empty or failing local query yields "" as the start time.
		listLoader.requestMsgList(MyApplication.getGUID(), MsgDao.getInstance().queryLastCreateTime());
	}

	public void sendVCard(final String rowId) {
		// Passes "vCard" as the action string to the clear-all request.
		vCardSender.requestClearAll("vCard", MyApplication.getGUID(), rowId);
	}

	public void sendResponse(MsgModel msg, String action) {
		// Only "Accept" and "Refuse" send a request, through different listeners; any other action
		// does nothing.
		if (action.equals("Accept"))
			acceptSender.requestMsgOperation(action,
					MyApplication.getGUID(), msg);
		else if (action.equals("Refuse"))
			refuseSender.requestMsgUpdate(action,
					MyApplication.getGUID(), msg);
	}

}

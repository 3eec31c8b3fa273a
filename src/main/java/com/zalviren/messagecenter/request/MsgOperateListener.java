package com.zalviren.messagecenter.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.MsgModel;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.messagecenter.db.manager.MsgDao;

import java.util.Map;

/**
 * Answers a request message ("Accept") on the server. On success the row takes the action as its
 * READED state, locally and in the model. Either way the handler gets what 0, arg2 0, the model
 * and the action; a model whose READED differs from the action was not handled.
 */
public class MsgOperateListener implements IJSONParseOverListener {
	private final Handler handler;
	private final MsgRequest request;
	private String action;
	private MsgModel msg;

	public MsgOperateListener(Handler handler) {
		this(handler, "MsgOperate");
	}

	MsgOperateListener(Handler handler, String call) {
		this.handler = handler;
		request = new MsgRequest(new DefaultJSONListener(this), call);
	}

	public void requestMsgOperation(String action, String guid, MsgModel msg) {
		this.action = action;
		this.msg = msg;
		request.setParams("ACTION", action, "GUID", guid, "ROWID", msg.getROWID(), "MSGTYPE", msg.getMSGTYPE(),
				"COLUMN1", msg.getCOLUMN1(), "APP_ID", MyApplication.getInstance().mAppID);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		if (map != null && map.get("result") != null && map.get("result").getInt() == 1) {
			MsgDao.getInstance().updateReadState(action, msg.getROWID());
			msg.setREADED(action);
		}
		report();
	}

	@Override
	public void parserJSONError(int parserErrorType, String errorMessage) {
		report();
	}

	private void report() {
		Message message = handler.obtainMessage(0, msg);
		message.arg2 = 0;
		Bundle data = new Bundle();
		data.putString("action", action);
		message.setData(data);
		handler.sendMessage(message);
	}
}

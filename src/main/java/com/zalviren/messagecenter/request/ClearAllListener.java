package com.zalviren.messagecenter.request;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.MsgModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.messagecenter.db.manager.MsgDao;

import java.util.Map;

/**
 * Clears the open requests of a module (for "vCard", those of one card when an id is given): on
 * success each such Untreated row becomes "Clear". The handler gets what 0, arg2 1 and the id, or
 * "" when the server refused.
 */
public class ClearAllListener implements IJSONParseOverListener {
	private final Handler handler;
	private final MsgRequest request;
	private String module;
	private String rowId;

	public ClearAllListener(Handler handler) {
		this.handler = handler;
		request = new MsgRequest(new DefaultJSONListener(this), "ClearAll");
	}

	public void requestClearAll(String module, String guid, String rowId) {
		this.module = module;
		this.rowId = rowId;
		request.setParams("MODULE", module, "GUID", guid, "ROWID", rowId, "APP_ID",
				MyApplication.getInstance().mAppID);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		boolean done = map != null && map.get("result") != null && map.get("result").getInt() == 1;
		if (done) {
			MsgDao dao = MsgDao.getInstance();
			for (MsgModel msg : StringUtils.isEmpty(rowId) ? dao.queryByType(module)
					: dao.queryByTypeAndColumn1(module, rowId)) {
				if ("Untreated".equals(msg.getREADED())) {
					dao.updateReadState("Clear", msg.getROWID());
				}
			}
		}
		report(done ? rowId : "");
	}

	@Override
	public void parserJSONError(int parserErrorType, String errorMessage) {
		report("");
	}

	private void report(String id) {
		Message message = handler.obtainMessage(0, id);
		message.arg2 = 1;
		handler.sendMessage(message);
	}
}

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fetches this user's messages created after the newest stored one and stores them in
 * table_msg_center; open requests are flagged pending (COLUMN2 "1"). The handler then gets
 * what 0, arg2 0, no model and the action "Load".
 */
public class MsgListListener implements IJSONParseOverListener {
	private static final String[] FIELDS = { "ROWID", "MSGTITLE", "MSGCREATETIME", "MSGUSERNAME", "MSGUSERID",
			"MSGUSERFACE", "MSGCONTENT", "MSGTYPE", "READED", "COLUMN1" };
	private final Handler handler;
	private final MsgRequest request;

	public MsgListListener(Handler handler) {
		this.handler = handler;
		request = new MsgRequest(new DefaultJSONListener(this), "GetMsgList");
	}

	public void requestMsgList(String guid, String lastCreateTime) {
		request.setParams("GUID", guid, "LAST_TIME", lastCreateTime, "APP_ID", MyApplication.getInstance().mAppID);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		if (map != null && map.get("result") != null && map.get("result").getInt() == 1
				&& map.get("data") != null) {
			List<MsgModel> msgs = new ArrayList<MsgModel>();
			for (Map<String, JSONDataHolder> row : map.get("data").getList()) {
				String[] v = new String[FIELDS.length];
				for (int i = 0; i < FIELDS.length; i++) {
					v[i] = row.get(FIELDS[i]) == null ? "" : row.get(FIELDS[i]).getString();
				}
				MsgModel msg = new MsgModel();
				msg.setROWID(v[0]);
				msg.setMSGTITLE(v[1]);
				msg.setMSGCREATETIME(v[2]);
				msg.setMSGUSERNAME(v[3]);
				msg.setMSGUSERID(v[4]);
				msg.setMSGUSERFACE(v[5]);
				msg.setMSGCONTENT(v[6]);
				msg.setMSGTYPE(v[7]);
				msg.setREADED(v[8]);
				msg.setCOLUMN1(v[9]);
				msg.setMESSAGEBELONG(MyApplication.getUseID());
				msg.setCOLUMN2("Untreated".equals(v[8]) ? "1" : "0");
				msgs.add(msg);
			}
			MsgDao.getInstance().saveAll(msgs);
		}
		report();
	}

	@Override
	public void parserJSONError(int parserErrorType, String errorMessage) {
		report();
	}

	private void report() {
		Message message = handler.obtainMessage(0);
		message.arg2 = 0;
		Bundle data = new Bundle();
		data.putString("action", "Load");
		message.setData(data);
		handler.sendMessage(message);
	}
}

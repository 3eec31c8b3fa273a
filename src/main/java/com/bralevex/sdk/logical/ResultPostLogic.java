package com.bralevex.sdk.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.ServerTimeRequest;

import java.util.Map;

/**
 * 获取服务器时间. Handler codes: what 0 with arg1 1 and obj = the server time text
 * ("yyyy-MM-dd HH:mm:ss"); what 1 when the server cannot be reached; what 2 when no time came
 * back.
 */
public final class ResultPostLogic implements IJSONParseOverListener {
	private Context context;
	private Handler handler;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private ServerTimeRequest request = new ServerTimeRequest(jsonListener);

	public ResultPostLogic(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void post() {
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null && data.get("result").getInt() == 1
				&& data.get("data") != null && data.get("data").getString() != null) {
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = 1;
			msg.obj = data.get("data").getString();
			handler.sendMessage(msg);
		} else {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void parserJSONError(int reason, String msg) {
		handler.sendEmptyMessage(1);
	}
}

/*
 * Posts a registration of twelve string fields through RegisterRequest and turns the JSON reply
 * into Handler messages. The request reports back through a DefaultJSONListener bound to this
 * relay, so the caller learns the outcome only from its Handler. what 0 marks a reply with a
 * result field, what 1 a reply without one, and 2 a parse error. The image callbacks do nothing.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.RegisterRequest;

import java.util.Map;

public final class RegisterRelay implements IImageParseOverListener, IJSONParseOverListener {

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private RegisterRequest request = new RegisterRequest(jsonListener);
	private Handler handler;

	public RegisterRelay(Handler handler){
		this.handler = handler;
	}
	
	/**
	 * Passes all twelve values through in the same order to RegisterRequest.submit and then posts.
	 * Changing their order changes which field the server receives each value in.
	 */
	public void submit(String device, String user, String name, String photo,
					   String gender, String sixth, String seventh, String eighth, String phone,
					   String area, String latitude,String longitude) {
		request.submit(device, user, name, photo, gender, sixth, seventh, eighth, phone, area, latitude, longitude);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			Message msg = new Message();
			// result 1 means success and gives arg1 0. Any other value, such as 0 or 2, gives arg1
			// 1 and puts the server's message in obj for display.
			if (data.get("result").getInt() == 1) {
				msg.arg1 = 0;
			} else {
				msg.arg1 = 1;
				msg.obj = data.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = data.get("message").getString();
			handler.sendMessage(msg);
		}
	}

	@Override
	public void parserJSONError(int flag, String error) {
		// Parse errors lose their detail; the Handler sees only what 2.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onParseOver(Bitmap bm, Object... objects) {
	}

	@Override
	public void parserImageError(int i, String error, Object... objects) {
	}
}

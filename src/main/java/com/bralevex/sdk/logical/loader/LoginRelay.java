/*
 * Sends a user-info update (photo, gender, name) as an HTTP POST through UpdateUserInfoRequest and
 * reports the parsed JSON reply to the caller's Handler. The DefaultJSONListener is built with
 * this instance, so replies arrive in onParseOver and parse failures in parserJSONError. Messages
 * use what 0 for a reply with a result field, what 1 for one without, and 2 for a parse error.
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
import com.bralevex.sdk.request.json.mobserv.UpdateUserInfoRequest;

import java.util.Map;

public final class LoginRelay implements IImageParseOverListener, IJSONParseOverListener {

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	/**
	 * The request is created with jsonListener, which links its callbacks back to this relay.
	 */
	private UpdateUserInfoRequest request = new UpdateUserInfoRequest(jsonListener);
	private Handler handler;

	public LoginRelay(Handler handler){
		this.handler = handler;
	}
	
	/**
	 * Fills the request before posting it, because httpPost sends whatever values were set last.
	 */
	public void submit(String photo, int gender,String userName) {
		request.setUserInfo(photo, gender, userName);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			Message msg = new Message();
			// Here arg1 is 0 for success (result 1) and 1 for any other result, the reverse of
			// AddFriendRelay; a failure also carries the server's message string in obj.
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
		// Sends only the code 2; the flag and error text are not passed on.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onParseOver(Bitmap bm, Object... objects) {
	}

	@Override
	public void parserImageError(int i, String error, Object... objects) {
	}
}

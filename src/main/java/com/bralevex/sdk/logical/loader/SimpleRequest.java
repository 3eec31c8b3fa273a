/*
 * Posts an emergency contact name and phone for a user and reports the reply to the caller's
 * Handler. Success is what 0 with arg1 0 and no obj, while any other result is what 0 with arg1 1
 * and the server message. A missing result gives what 1 with the message, and a parse error sends
 * an empty what 2. The image callbacks do nothing.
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
import com.bralevex.sdk.request.json.mobserv.AddEmergencyContactRequest;

import java.util.Map;

public final class SimpleRequest implements IImageParseOverListener,IJSONParseOverListener {
	private AddEmergencyContactRequest request;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private Handler handler;//回调handler
	public SimpleRequest(Handler handler)
	{
		request = new AddEmergencyContactRequest(jsonListener);
		this.handler=handler;
	}
	/** 发送 */
	public void send(String userId,String emergencyContact, String emergencyContactPhone)
	{
		// Each send reuses the single request made in the constructor.
		request.setContact(userId,emergencyContact,emergencyContactPhone);
		request.httpPost();
	}
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result")!=null) {
			Message msg=new Message();
			if (data.get("result").getInt()==1) 
			{
				// Success is signalled by arg1 0 here, the reverse of the 1 used by several
				// sibling request classes.
				msg.arg1 = 0;
			}
			else
			{
				msg.arg1 = 1;
				msg.obj = data.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		}
		else
		{
			Message msg=new Message();
			msg.what = 1;
			msg.obj = data.get("message").getString();
			handler.sendMessage(msg);
		}
	}
	@Override
	public void parserJSONError(int errorCode, String errorDesc) {
		handler.sendEmptyMessage(2);
	}
	@Override
	public void onParseOver(Bitmap img, Object... objs) {

	}
	@Override
	public void parserImageError(int errorCode, String errorDesc,
			Object... objs) {
	}
}

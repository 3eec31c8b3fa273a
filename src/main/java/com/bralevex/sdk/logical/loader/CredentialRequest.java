/*
 * Sends a user id and new password through ChangePasswordRequest and reports the server's answer
 * to the caller's Handler. send fills and posts the request, and onParseOver receives the parsed
 * reply through jsonListener. A result of 1 gives what 0 and arg1 1 with no obj. Any other result
 * gives what 0, arg1 0 and the server message. A missing result gives what 1 with the message, and
 * a parse error gives what 2.
 */
package com.bralevex.sdk.logical.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.ChangePasswordRequest;

import java.util.Map;

public final class CredentialRequest implements IImageParseOverListener,IJSONParseOverListener 
{
	private ChangePasswordRequest request;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private Handler handler;//回调handler
	private Context context;
	
	public CredentialRequest(Context context, Handler handler)
	{
		request = new ChangePasswordRequest(jsonListener);
		this.context = context;
		this.handler = handler;
	}
	/** 发送 */
	public void send(String userId,String newPassword)
	{//传递修改后的密码
		// The request must be filled before httpPost, and each send reuses the same request
		// object.
		request.setPasswords(userId,newPassword);
		request.httpPost();
	}
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) 
	{
		if (data != null&&data.get("result") !=null) 
		{
			int result = data.get("result").getInt();
			Message msg = new Message();
			if (result == 1) // 修改密码成功
			{
				msg.arg1 =1;
				msg.what = 0;
			} 
			else
			{
				msg.arg1 =0;
				msg.obj = data.get("message").getString();
				msg.what = 0;
				
			}
			handler.sendMessage(msg);
		} 
		else
		{
			Message msg = new Message();
			msg.obj = data.get("message").getString();
			msg.what = 1;
			handler.sendMessage(msg);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int errorCode, String errorDesc) {
		
		// Parse errors carry no obj, only what 2.
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void onParseOver(Bitmap img, Object... objs) {
	}

	@Override
	public void parserImageError(int errorCode, String errorDesc, Object... objs) {
	}
}

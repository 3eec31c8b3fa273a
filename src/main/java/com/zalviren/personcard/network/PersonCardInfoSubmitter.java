/*
 * Sends a person card's info fields to the server as an HTTP POST and reports the parsed reply to
 * the caller's Handler as a Message. submitInfo fills the request's arguments and posts it. The
 * request is built on a JSON listener that wraps this object, and that is how the reply reaches
 * onParseOver or parserJSONError. Message.what is 0 when a result field was read, 1 when it was
 * missing, and 2 on a parse error.
 */
package com.zalviren.personcard.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.personcard.request.PersonCardInfoRequest;

import java.util.Map;

public final class PersonCardInfoSubmitter implements IImageParseOverListener,IJSONParseOverListener
{
	private Context context;
	private Handler handler;


	/**
	 * Field initialisers run in order, so this listener must exist before request is built below;
	 * otherwise the request would be handed null.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private PersonCardInfoRequest request = new PersonCardInfoRequest(jsonListener);
	public PersonCardInfoSubmitter(Context ctx, Handler h)
	{
		context = ctx;
		handler = h;
	}
	public void submitInfo(String cnName,String pageId, String userCardId, String companyName, String ownerName, String email, String phone)
	{
		request.setArguments(cnName, pageId, userCardId, companyName, ownerName, email, phone);
		request.httpPost();
	}
	@Override
	public void parserJSONError(int resultCode, String message)
	{
		// The parser's code and text are dropped, so the receiver only learns that parsing failed.
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}
	@Override
	public void onParseOver(Bitmap bitmap, Object... anObject)
	{
		
	}
	@Override
	public void onParseOver(Map<String, JSONDataHolder> jsonDataMap)
	{
		if (jsonDataMap == null || jsonDataMap.get("result") == null)
		{
			Message msg = new Message();
			msg.what = 1;
			// When the map exists but lacks "result", a "message" entry is still passed on in obj
			// if present; otherwise obj stays null.
			if (jsonDataMap != null && jsonDataMap.get("message") != null)
				msg.obj = jsonDataMap.get("message").getString();
			handler.sendMessage(msg);
			LogX.e(this, "onParseOver");
			return;
		}
		int status = jsonDataMap.get("result").getInt();
		Message msg = new Message();
		// A status of exactly 1 sets arg1 to 1. Any other value sets arg1 to 0 and puts the
		// server's message string in obj, so the receiver should read arg1 before obj.
		if (status == 1)
		{
			msg.arg1 = 1;
		}
		else
		{
			Object obj = jsonDataMap.get("message").getString();
			msg.arg1 = 0;
			msg.obj = obj;
		}
		msg.what = 0;
		handler.sendMessage(msg);
		LogX.e(this, "onParseOver");
	}
	@Override
	public void parserImageError(int resultCode, String message, Object... anObject) {
		
	}
}

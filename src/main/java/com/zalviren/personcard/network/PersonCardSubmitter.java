/*
 * Posts a full set of person-card fields to the server as a card modification and reports the
 * parsed reply to the caller's Handler. submitCard fills ModifyUserCardRequest's arguments and
 * posts it. The request is built on a JSON listener that wraps this object, so the reply arrives
 * at onParseOver or parserJSONError. what is 0 with arg1 set to 1 or 0 when a result was read, 1
 * for a reply without a result, and 2 for a parse failure.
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
import com.zalviren.personcard.request.ModifyUserCardRequest;

import java.util.Map;

public final class PersonCardSubmitter implements IImageParseOverListener,IJSONParseOverListener
{
	private Context context;
	private Handler handler;


	/**
	 * Must be initialised before request, which takes it in its constructor; reordering these
	 * field initialisers would hand the request null.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private ModifyUserCardRequest request = new ModifyUserCardRequest(jsonListener);
	public PersonCardSubmitter(Context ctx, Handler h)
	{
		context = ctx;
		handler = h;
	}
	public void submitCard(String aboutMe, String addressPoint, String cnName, String companyAddress, String companyName, String duty, String email, String fax, String groupCode, String groupName, String ownerName, String pageId, String phone, String photoNames, String securitySet, String userCardId, String userGuid)
	{
		// The seventeen strings are passed through in the order received, so callers must follow
		// this parameter order exactly.
		request.setArguments(aboutMe, addressPoint, cnName, companyAddress, companyName, duty, email, fax, groupCode, groupName, ownerName, pageId, phone, photoNames, securitySet, userCardId, userGuid);
		request.httpPost();
	}
	@Override
	public void parserJSONError(int resultCode, String message)
	{
		Message msg = new Message();
		// The parser's code and message are dropped; only the fact of failure reaches the Handler.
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
			// If the map exists without "result", any "message" entry still travels in obj so the
			// receiver can show it.
			if (jsonDataMap != null && jsonDataMap.get("message") != null)
				msg.obj = jsonDataMap.get("message").getString();
			handler.sendMessage(msg);
			LogX.e(this, "onParseOver");
			return;
		}
		int status = jsonDataMap.get("result").getInt();
		Message msg = new Message();
		// Only a status of exactly 1 counts as success. On any other status, arg1 is 0 and obj
		// holds the server's message.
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

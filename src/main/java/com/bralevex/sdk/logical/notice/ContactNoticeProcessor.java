/*
 * Sends a request to forward a message to a set of devices and reports the server's answer to the
 * caller's Handler. sendNameList keeps a copy of the contact list and posts a
 * MessageForwardRequest; the parsed reply returns through onParseOver. A reply carrying a result
 * uses what 0, with arg1 0 for result 1 and arg1 1 otherwise; a reply without one uses what 1, and
 * a parse error what 2.
 */
package com.bralevex.sdk.logical.notice;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.Contact;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.a.MessageForwardRequest;

import java.util.ArrayList;
import java.util.Map;

public final class ContactNoticeProcessor implements IImageParseOverListener, IJSONParseOverListener{

	private DefaultJSONListener jsonListener;
	private DefaultImageListener imageListener;
	private MessageForwardRequest request = null;
	private Handler handler;
	private Context context;
	/**
	 * Holds a shallow copy of the last list given to sendNameList, so later changes to the
	 * caller's list do not alter what a failure reply returns; the Contact objects are still
	 * shared.
	 */
	ArrayList<Contact> nameList = new ArrayList<Contact>();
	public ContactNoticeProcessor(Context _context,Handler _handler) {
		super();
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		request = new MessageForwardRequest(jsonListener);
		handler = _handler;
		context=_context;
	}
	/**
	 *发送转发请求
	 * @param userId 用户ID
	 * @param type 消息类型
	 * @param mid 消息ID
	 * @param deviceIds 设备ID
	 * @param nameList 联系人列表，失败时随消息返回
	 */
	public void sendNameList(String userId,String type, String mid,
			String deviceIds,ArrayList<Contact> nameList) {
		this.nameList = (ArrayList<Contact>) nameList.clone();
		request.setMessageForwardParams(userId, type, mid, deviceIds);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> mapData) {

		if (mapData != null && mapData.get("result")!=null) {

			Message msg = new Message();
			// Note that arg1 0 means success here; any result other than 1 returns the server
			// message in obj and the saved contacts in the Bundle under "nameList".
			switch (mapData.get("result").getInt()) {		
			case 1:
				msg.arg1 = 0;

				break;
			default:
				msg.arg1 = 1;
				msg.obj = mapData.get("message").getString();
				Bundle bundle =new Bundle();
				bundle.putSerializable("nameList", nameList);
				msg.setData(bundle);
				break;
			}

			msg.what = 0;
			handler.sendMessage(msg);					
		} else {

			Message msg = new Message();
			msg.what = 1;
			msg.obj = mapData.get("message").getString();
			handler.sendMessage(msg);

		}

	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {

	}

	@Override
	public void parserJSONError(int code, String msg) {

		Message msg2 = new Message();
		// A parse error carries no message text or contact list.
		msg2.what = 2;

		handler.sendMessage(msg2);
	}

	@Override
	public void parserImageError(int field, String note, Object... params) {
		
	}
	
}

/*
 * Posts a DelCorpCardRequest for one corp GUID and card id and reports the outcome to the caller's
 * Handler. submit sets the parameters and posts the request. The request's JSON listener then
 * calls onParseOver or parserJSONError. A parsed result gives what 0, with arg1 1 on success or 0
 * plus the server message in obj. A missing result field gives what 1, and a JSON or image parse
 * error gives what 2 when a Handler exists.
 */
package com.zalviren.businesscard.model;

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
import com.zalviren.businesscard.corp.DelCorpCardRequest;

import java.util.Map;

public final class CardQueryCallback implements IImageParseOverListener, IJSONParseOverListener{
	
	private Context 						context;
	private Handler 						handler;
	private String 							queryKey		= "";
	private String							queryValue		= "";
	
	private DefaultJSONListener				jsonListener	= new DefaultJSONListener(this);
	private DefaultImageListener			imageListener	= new DefaultImageListener(this);
	private DelCorpCardRequest request;
	/**
	 * 回调函数
	 */
	public CardQueryCallback(Context context, Handler handler) {
		this.context 				= context;
		this.handler 				= handler;
		request = new DelCorpCardRequest(jsonListener);
	}
	/**
	 * 加载网络数据
	 * 
	 */
	public void submit(String corpguid, String corpcardid) {
		request.setDeleteParams(corpguid, corpcardid);
		request.httpPost();
	}

	public void onParseOver(Map<String, JSONDataHolder> result) {
		if(result!=null&&result.get("result")!=null){
			Message message 					= new Message();
			// Only a result code of exactly 1 counts as success; other codes carry the server's
			// message text.
			if(result.get("result").getInt()==1){
				message.arg1 = 1;
			}else{
				message.arg1 = 0;
				message.obj = result.get("message").getString();
		    }
			message.what 						= 0;
			handler.sendMessage(message);
		}else{
			Message message 					= new Message();
			message.what 						= 1;
			message.obj = result.get("message").getString();
			handler.sendMessage(message);
		}
				LogX.e(this, 	"onParseOver");
	}
	
	public void onParseOver(Bitmap iconBitmap, Object... obj) {
		
	}
	/**
	 * Parse errors send no detail, only what 2, and are dropped entirely when the callback was
	 * built without a Handler.
	 */
	public void parserJSONError(int errorCode, String retMsg) {
		if (handler != null) {
			Message message 					= new Message();
			message.what 						= 2;
			handler.sendMessage(message);
		}
	}

	public void parserImageError(int errorCode, String retMsg, Object... obj) {
		if (handler != null) {
			Message message = new Message();
			message.what = 2;
			handler.sendMessage(message);
		}
	}

}

/*
 * Posts a FavorCardRequest for a card owner and card id, then reports the server's answer to the
 * caller's Handler. submit fills in the request parameters and posts it. The request's JSON
 * listener then calls onParseOver or parserJSONError, which turn the outcome into a Message. A
 * parsed result gives what 0, with arg1 1 on success or 0 plus the server message. A missing
 * result field gives what 1, and a parse error gives what 2.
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
import com.zalviren.businesscard.corp.FavorCardRequest;

import java.util.Map;

public final class CardDeleteCallback implements IImageParseOverListener, IJSONParseOverListener{
	
	private Context 						context;
	private Handler 						handler;
	
	/**
	 * The request built in the constructor is given this listener, so its parsed reply is routed
	 * back to the methods below.
	 */
	private DefaultJSONListener				jsonListener	= new DefaultJSONListener(this);
	private DefaultImageListener			imageListener	= new DefaultImageListener(this);
	private FavorCardRequest request;
	/**
	 * 回调函数
	 */
	public CardDeleteCallback(Context context, Handler handler) {
		this.context 				= context;
		this.handler 				= handler;
		request = new FavorCardRequest(jsonListener);
	}
	/**
	 * 加载网络数据
	 * 
	 */
	public void submit(String cardowner, String cardid) {
		request.setFavorParams(cardowner, cardid);
		request.httpPost();
	}

	public void onParseOver(Map<String, JSONDataHolder> result) {
		if(result!=null&&result.get("result")!=null){
			Message message 					= new Message();
			// Only a result code of exactly 1 counts as success; any other value is a failure and
			// carries the server's message text in obj.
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
	public void parserJSONError(int errorCode, String retMsg) {
		Message message 					= new Message();
		message.what 						= 2;
		handler.sendMessage(message);
	}

	public void parserImageError(int errorCode, String retMsg, Object... obj) {
		
	}

}

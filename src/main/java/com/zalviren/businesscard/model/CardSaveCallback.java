/*
 * Submits a new corporate card to the server and reports the outcome to the caller's Handler.
 * submit passes the ten card fields to an AddCorpCardRequest and posts it. The request's JSON
 * listener then calls back into onParseOver or one of the error methods. A parsed result arrives
 * as what 0, with arg1 1 on success or 0 plus the server message. A missing result field arrives
 * as what 1, and a parse error as what 2.
 */
package com.zalviren.businesscard.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.businesscard.corp.AddCorpCardRequest;

import java.util.Map;

/**
 * 添加企业名片回调
 *
 */
public final class CardSaveCallback implements IImageParseOverListener, IJSONParseOverListener{
	
	private Context 						context;
	private Handler 						handler;
	
	private DefaultJSONListener				jsonListener	= new DefaultJSONListener(this);
	private DefaultImageListener			imageListener	= new DefaultImageListener(this);
	private AddCorpCardRequest request;
	/**
	 * 回调函数
	 */
	public CardSaveCallback(Context context, Handler handler) {
		this.context 				= context;
		this.handler 				= handler;
		request = new AddCorpCardRequest(jsonListener);
	}
	/**
	 * 加载网络数据
	 * 
	 */
	public void submit(String aboutcorp,  String addresspoint,String companyaddress,String companyname,String email,String fax,String pageid,String photonames,String logophotoname,String tel) {
		// Arguments are forwarded by position, so reordering submit's parameters without matching
		// setCorpCard would quietly swap fields such as email and fax.
		request.setCorpCard(aboutcorp, addresspoint, companyaddress, companyname, email, fax, pageid, photonames, logophotoname, tel);
		request.httpPost();
	}

	public void onParseOver(Map<String, JSONDataHolder> result) {
		if(result!=null&&result.get("result")!=null){
			Message message 					= new Message();
			// Only a result code of exactly 1 counts as success; any other code puts the server
			// message in obj.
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
	}
	
	public void onParseOver(Bitmap iconBitmap, Object... obj) {
		
	}
	/**
	 * Both error paths send a bare what 2 with no code or text, and send nothing when the Handler
	 * is null.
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

/*
 * Posts a question entry for an order to the AddQuestionDesc endpoint. The setter stores six
 * caller values, and getPostParams emits them in a fixed order without adding any value from
 * elsewhere.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddQuestionDescRequest extends JSONRequest implements IStrutsAction{
	
	private String content = "";
	private String messageType = "";
	private String orderGuid = "";
	private String isPush = "";//消息推送
	private String sendUserId = "";
	private String length = "";
	public AddQuestionDescRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}
	
	/**
	 * Argument order (content, messageType, orderGuid, sendUserId, length, isPush) is exactly the
	 * post order, though the fields are declared in a different order. length is passed as text
	 * and is not checked against content.
	 */
	public void setQuestionDescAddParams(String content,String messageType,String orderGuid,String sendUserId,String length,String isPush){
		this.content = content;
		this.messageType = messageType;
		this.length = length;
		this.orderGuid = orderGuid;
		this.sendUserId = sendUserId;
		this.isPush = isPush;
	}
	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/AddQuestionDesc";
	}

	@Override
	public String getAction() {
		return "";
	}
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		postParams.add(new OuyangNameValuePair("CONTENT", content));
		postParams.add(new OuyangNameValuePair("MESSAGETYPE", messageType));
		postParams.add(new OuyangNameValuePair("ORDER_GUID",orderGuid));
		postParams.add(new OuyangNameValuePair("SEND_USER_ID", sendUserId));
		postParams.add(new OuyangNameValuePair("LENGTH", length));
		// ISPUSH is posted last and, like the others, is an empty string until the setter runs.
		postParams.add(new OuyangNameValuePair("ISPUSH", isPush));
		return postParams;
	}
	
}

/*
 * Builds the POST body for fetching a user's message list. The caller gives the user id through
 * setUserId, and the app id is read from the MyApplication singleton whenever getPostParams runs.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMyMessagesRequest extends JSONRequest implements IStrutsAction {

	/**
	 * Defaults to an empty string, so USER_ID is sent empty until setUserId is called.
	 */
	private String userId = "";

	public GetMyMessagesRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 获取消息列表
	 * 
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/GetMyMessages";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("USER_ID", userId));
		// APP_ID is upper case here and is fetched on each call rather than stored.
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID ));
		
		return params;
	}

}

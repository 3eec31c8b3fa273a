/*
 * Builds the POST body for a request that creates a named group for a user within an app, at a
 * fixed endpoint address. Call setGroupParams before the body is requested; otherwise each field
 * still holds its empty-string default and that is what gets sent. getPrefix carries the whole
 * address and getAction is empty.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddMyGroupRequest extends JSONRequest implements IStrutsAction {
	/**
	 * Defaults to an empty string, so an unset group name is sent as GROUP_NAME with no text.
	 */
	private String groupName = "";
	private String appId = "";
	private String userId = "";

	public AddMyGroupRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 创建群服务
	 * 
	 * @param groupName
	 * @param userId
	 * @param appId
	 */
	public void setGroupParams(String groupName, String userId, String appId) {

		this.groupName = groupName;
		this.appId = appId;
		this.userId = userId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/AddMyGroup";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// The body order is APP_ID, GROUP_NAME, USER_ID, which does not follow the setter's
		// parameter order (groupName, userId, appId). The app id uses the upper-case APP_ID key
		// here.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("APP_ID", appId));
		params.add(new OuyangNameValuePair("GROUP_NAME", groupName));
		params.add(new OuyangNameValuePair("USER_ID", userId));
		return params;
	}

}

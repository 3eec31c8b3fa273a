/*
 * Builds the POST body for removing one member from a group, at a fixed endpoint address.
 * setPersonParams stores the group code, user id and app id. getPostParams sends them as
 * GROUP_CODE, USER_ID and APP_ID, and any field never set is sent as an empty string.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DeletePersonFromGroupRequest extends JSONRequest implements IStrutsAction {
	/**
	 * All three fields default to empty strings, so a missing setter call sends empty values, not
	 * nulls.
	 */
	private String groupCode = "";
	private String appId = "";
	private String userId = "";

	public DeletePersonFromGroupRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 成员移除
	 * 
	 * @param groupCode
	 * @param userId
	 * @param appId
	 */
	public void setPersonParams(String groupCode, String userId, String appId) {

		this.groupCode = groupCode;
		this.appId = appId;
		this.userId = userId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/DeletePersonFromMyGroup";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// A new list is made per call, so a later setPersonParams call affects the next body.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("GROUP_CODE", groupCode));
		params.add(new OuyangNameValuePair("USER_ID", userId));
		params.add(new OuyangNameValuePair("APP_ID", appId));
		return params;
	}

}

/*
 * Builds the POST body for a request that puts a user into a group based on a feature, sent to a
 * fixed endpoint address. The caller creates it with a listener and calls setFeatureGroupParams.
 * After that, getPrefix supplies the whole address, getAction supplies an empty string, and
 * getPostParams supplies the body pairs. If the setter is skipped, all three values go out as
 * empty strings.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddFeatureGroupRequest extends JSONRequest implements IStrutsAction {
	/**
	 * Each field starts as an empty string, so a missing setter call sends empty values rather
	 * than nulls.
	 */
	private String appId = "";
	private String featureId = "";
	private String userId = "";

	public AddFeatureGroupRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 创建根据功能分组
	 * 
	 * @param userId
	 * @param appId
	 * @param featureId
	 */
	public void setFeatureGroupParams(String userId, String appId, String featureId) {

		// Stores the values in place. The setter takes userId first, but the body below sends
		// USER_ID, AppId, FEATURE_ID in that order.
		this.userId = userId;
		this.featureId = featureId;
		this.appId = appId;

	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/AddFearueGroup";
	}

	@Override
	public String getAction() {
		return "";
	}

	/**
	 * Builds a fresh list from the current fields on every call, so a later setter call changes
	 * the next body. The key spellings, including the mixed-case AppId beside upper-case USER_ID,
	 * are sent exactly as written.
	 */
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("USER_ID", userId));
		params.add(new OuyangNameValuePair("AppId", appId));
		params.add(new OuyangNameValuePair("FEATURE_ID", featureId));
		return params;
	}

}

/*
 * Builds the POST body for a request that creates a group from a feature, at a fixed endpoint
 * address. setGroupByFeatureParams stores five values: app id, user id, feature id, feature name
 * and parent feature id. getPostParams sends them in that same order, so the setter's parameter
 * list and the body line up one to one. Unset values remain empty strings.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CreateGroupByFeatureRequest extends JSONRequest implements IStrutsAction {
	private String appId = "";
	private String userId = "";
	private String featureId = "";
	private String featureName = "";
	/**
	 * Sent as PARENT_FEATURE_ID; it stays an empty string when never set, just like the other four
	 * fields.
	 */
	private String parentFeatureId = "";

	public CreateGroupByFeatureRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 创建根据特征值分组
	 * 
	 * @param appId
	 * @param userId
	 * @param featureId
	 * @param featureName
	 * @param parentFeatureId
	 */

	public void setGroupByFeatureParams(String appId, String userId, String featureId, String featureName,
			String parentFeatureId) {

		// Overwrites all five fields on each call, so the last call wins; there is no merging with
		// earlier values.
		this.appId = appId;
		this.userId = userId;
		this.featureId = featureId;
		this.featureName = featureName;
		this.parentFeatureId = parentFeatureId;
	
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/CreateGroupByFeatrue";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Five pairs in a fixed order. AppId is mixed case while the remaining keys are upper case
		// with underscores.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("AppId", appId));
		params.add(new OuyangNameValuePair("USER_ID", userId));
		params.add(new OuyangNameValuePair("FEATURE_ID", featureId));
		params.add(new OuyangNameValuePair("FEATURE_NAME", featureName));
		params.add(new OuyangNameValuePair("PARENT_FEATURE_ID", parentFeatureId));
		return params;
	}

}

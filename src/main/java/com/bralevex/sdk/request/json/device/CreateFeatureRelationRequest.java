/*
 * Builds the POST body for a request that links a feature to a parent feature within an app, at a
 * fixed endpoint address. Callers fill the fields through setRelationParams, whose order is
 * (appId, extraParam, featureId, parentId). getPostParams then emits AppId, FEATURE_ID and
 * PARENT_ID from the stored values, each an empty string unless set.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CreateFeatureRelationRequest extends JSONRequest implements IStrutsAction {
	private String appId = "";
	private String extraParam = "";
	private String featureId = "";
	/**
	 * Sent as PARENT_ID beside FEATURE_ID; like the other fields it starts empty.
	 */
	private String parentId = "";

	public CreateFeatureRelationRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 建立特征值之间的关联
	 * 
	 * @param appId
	 * @param extraParam
	 * @param featureId
	 * @param parentId
	 */
	public void setRelationParams(String appId, String extraParam, String featureId, String parentId){

		this.appId = appId;
		this.extraParam = extraParam;
		this.featureId = featureId;
		this.parentId = parentId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/CreateFeatureRelation";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Built fresh from the fields at call time. AppId keeps its mixed-case spelling while the
		// other two keys are upper case.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("AppId", appId));
		params.add(new OuyangNameValuePair("FEATURE_ID", featureId));
		params.add(new OuyangNameValuePair("PARENT_ID", parentId));
		return params;
	}

}

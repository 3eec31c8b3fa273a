/*
 * Builds the POST body for fetching a feature list, at a fixed endpoint address. setParams stores
 * an app id and a key. getPostParams sends them as AppId and KEY, with empty strings when the
 * setter has not been called.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetFeatureListRequest extends JSONRequest implements IStrutsAction {
	private String appId = "";
	/**
	 * Sent as KEY; an unset key still produces the pair, with an empty value, instead of omitting
	 * it.
	 */
	private String key = "";

	public GetFeatureListRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 获取特征值列表
	 * 
	 * @param appId
	 * @param key
	 */
	public void setParams(String appId, String key){

		this.appId = appId;
		this.key = key;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/GetFearueList";
	}


	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Builds a new two-pair list from the current fields on every call.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("AppId", appId));
		params.add(new OuyangNameValuePair("KEY", key));
		return params;
	}

}

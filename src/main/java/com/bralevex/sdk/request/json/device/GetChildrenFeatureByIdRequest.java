/*
 * Builds the POST body for requesting the children of one feature, at a fixed endpoint address.
 * setFeatureParams stores the caller's values. getPostParams sends FEATURE_ID from the stored
 * field and adds the app id read from the MyApplication singleton at call time.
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

public class GetChildrenFeatureByIdRequest extends JSONRequest implements IStrutsAction {

	private String extraParam = "";
	/**
	 * Defaults to an empty string, so an unset id is sent as an empty FEATURE_ID.
	 */
	private String featureId = "";

	public GetChildrenFeatureByIdRequest(IHttpListener listener) {
		super(listener);
	}

	public void setFeatureParams(String extraParam, String featureId) {

		this.extraParam = extraParam;
		this.featureId = featureId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/GetChildrenFearueById";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// FEATURE_ID comes first, then AppId in mixed case, fetched fresh from the singleton on
		// each call.
		params.add(new OuyangNameValuePair("FEATURE_ID", featureId));
		params.add(new OuyangNameValuePair("AppId", MyApplication.getInstance().mAppID ));
		
		return params;
	}

}

/*
 * Builds the POST body for deleting a feature for a user. The caller gives the user and feature
 * ids through setUserFeature. The app id is not stored here; it is read from the MyApplication
 * singleton whenever getPostParams runs.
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

public class DeleteFeatureRequest extends JSONRequest implements IStrutsAction {

	/**
	 * Neither field has an initial value, so both remain null until setUserFeature is called.
	 */
	private String userId;
	private String featureId;
	
	public DeleteFeatureRequest(IHttpListener listener) {
		super(listener);
	}

	public void setUserFeature(String userId, String featureId ) {
		this.userId = userId;
		this.featureId = featureId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/DelFeature";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("USER_ID", userId));
		params.add(new OuyangNameValuePair("FEATURE_ID", featureId));
		// The app id is fetched here on each call instead of being stored, and the key is the
		// mixed-case AppId.
		params.add(new OuyangNameValuePair("AppId", MyApplication.getInstance().mAppID ));
		
		return params;
	}

}

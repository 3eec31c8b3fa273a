/*
 * Creates a medical order through the AddMedicalOrder endpoint, posting five values that all come
 * from the caller through one setter. Unlike several other requests here, the app id is passed in
 * by the caller instead of being read from MyApplication.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddMedicalOrderRequest extends JSONRequest implements IStrutsAction {

	private String userId = "";
	private String entityId = "";
	private String time = "";
	private String appId = "";
	private String entityName = "";

	public AddMedicalOrderRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	/**
	 * Argument order (entityId, time, userId, appId, entityName) matches the post order but not
	 * the field declaration order. time is a free-form string with no format check here.
	 */
	public void setMedicalOrderParams(String entityId, String time, String userId, String appId, String entityName) {
		this.entityId = entityId;
		this.time = time;
		this.userId = userId;
		this.appId = appId;
		this.entityName = entityName;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/AddMedicalOrder";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		// ENTITYID and ENTITYNAME have no underscore, unlike USER_ID and APP_ID, so each key must
		// be kept exactly as written.
		postParams.add(new OuyangNameValuePair("ENTITYID", entityId));
		postParams.add(new OuyangNameValuePair("TIME", time));
		postParams.add(new OuyangNameValuePair("USER_ID", userId));
		postParams.add(new OuyangNameValuePair("APP_ID", appId));
		postParams.add(new OuyangNameValuePair("ENTITYNAME", entityName));
		return postParams;
	}
}

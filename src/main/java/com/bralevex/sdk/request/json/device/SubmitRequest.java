package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Asks another user to confirm a relation (e.g. "Coworker": bind as superior or subordinate).
 */
public class SubmitRequest extends JSONRequest implements IStrutsAction {
	private String userGuid = "";
	private String toUserGuid = "";
	private String requestType = "";
	private String appId = "";
	private String upUserGuid = "";
	private String content = "";
	private String requestId = "";

	public SubmitRequest(IHttpListener listener) {
		super(listener);
	}

	public void setParams(String userGuid, String toUserGuid, String requestType, String appId,
			String upUserGuid, String content, String requestId) {
		this.userGuid = userGuid;
		this.toUserGuid = toUserGuid;
		this.requestType = requestType;
		this.appId = appId;
		this.upUserGuid = upUserGuid;
		this.content = content;
		this.requestId = requestId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/SubmitRequest";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("USER_GUID", userGuid));
		params.add(new OuyangNameValuePair("TO_USER_GUID", toUserGuid));
		params.add(new OuyangNameValuePair("REQUEST_TYPE", requestType));
		params.add(new OuyangNameValuePair("APP_ID", appId));
		params.add(new OuyangNameValuePair("UP_USER_GUID", upUserGuid));
		params.add(new OuyangNameValuePair("CONTENT", content));
		params.add(new OuyangNameValuePair("REQUEST_ID", requestId));
		return params;
	}
}

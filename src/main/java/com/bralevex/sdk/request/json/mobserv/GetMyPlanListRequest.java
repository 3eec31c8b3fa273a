/*
 * Fetches a page of work plans: setPlanPage stores six strings and getPostParams returns them as
 * six named parameters. getPrefix gives the fixed GetMyPlanList address and getAction an empty
 * string.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMyPlanListRequest extends JSONRequest implements IStrutsAction {
	/**
	 * All fields start as empty strings, so a request sent before setPlanPage carries six empty
	 * values. A null passed to setPlanPage replaces the empty default.
	 */
	private String userId = "";
	private String pageIndex = "";
	private String pageSize = "";
	private String appId = "";
	private String state = "";
	private String workPlanId = "";

	public GetMyPlanListRequest(IHttpListener listener) {
		super(listener);
	}

	public void setPlanPage(String pageIndex, String pageSize, String userId,
			String appId, String state, String workPlanId) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.userId = userId;
		this.appId = appId;
		this.state = state;
		this.workPlanId = workPlanId;
	}

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/GetMyPlanList";
	}

	@Override
	public String getAction() {
		StringBuilder url = new StringBuilder();
		url.append("");
		return url.toString();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// WORKPLAN_ID is placed first in the list even though it is the last setPlanPage argument.
		nameValuePairs
				.add(new OuyangNameValuePair("WORKPLAN_ID", workPlanId));
		nameValuePairs.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		nameValuePairs.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", userId));
		nameValuePairs.add(new OuyangNameValuePair("APP_ID", appId));
		nameValuePairs.add(new OuyangNameValuePair("STATE", state));
		return nameValuePairs;
	}
}

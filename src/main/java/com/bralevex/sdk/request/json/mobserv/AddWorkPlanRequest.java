/*
 * Builds the post body for creating a work plan: setWorkPlan stores twelve strings and
 * getPostParams emits them as twelve named parameters in a fixed key order. getPrefix gives the
 * AddWorkPlan service address, and getAction contributes an empty string. All fields start empty,
 * and only USER_IDS and CUST_ID are guarded against a null passed to setWorkPlan.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddWorkPlanRequest extends JSONRequest implements IStrutsAction {
	private String userId = "";
	private String planTime = "";
	private String appId = "";
	private String title = "";
	private String predictHour = "";
	private String userIds = "";
	private String address = "";
	private String position = "";
	private String budget = "";
	private String userNames = "";
	private String workPlanType = "";
	private String custId = "";

	public AddWorkPlanRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * Arguments are positional, and their order matches neither the field order nor the sent key
	 * order: appId is the seventh argument and userId the eighth. Swapping two same-typed
	 * arguments compiles silently and sends each value under the other key.
	 */
	public void setWorkPlan(String planTime, String title, String predictHour,
			String userIds, String address, String position, String appId,
			String userId, String budget, String userNames, String workPlanType, String custId) {
		this.userId = userId;
		this.planTime = planTime;
		this.appId = appId;
		this.title = title;
		this.userIds = userIds;
		this.predictHour = predictHour;
		this.address = address;
		this.position = position;
		this.budget = budget;
		this.userNames = userNames;
		this.workPlanType = workPlanType;
		this.custId = custId;

	}

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/AddWorkPlan";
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
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", userId));
		nameValuePairs.add(new OuyangNameValuePair("PLAN_TIME", planTime));
		nameValuePairs.add(new OuyangNameValuePair("APP_ID", appId));
		nameValuePairs.add(new OuyangNameValuePair("TITLE", title));
		nameValuePairs.add(new OuyangNameValuePair("ADDRESS", address));
		// A null userIds is sent as an empty string; most other fields are passed as stored, so a
		// null planTime or title reaches the pair unchanged.
		nameValuePairs.add(new OuyangNameValuePair("USER_IDS", userIds == null ? "" : userIds));
		nameValuePairs.add(new OuyangNameValuePair("PREDICT_HOUR", predictHour));
		nameValuePairs.add(new OuyangNameValuePair("POSITION", position));
		nameValuePairs.add(new OuyangNameValuePair("BUDGET", budget));
		nameValuePairs.add(new OuyangNameValuePair("USER_NAMES", userNames));
		nameValuePairs
				.add(new OuyangNameValuePair("WORKPLAN_TYPE", workPlanType));
		nameValuePairs
				.add(new OuyangNameValuePair("CUST_ID", custId == null ? "" : custId));
		return nameValuePairs;
	}

}

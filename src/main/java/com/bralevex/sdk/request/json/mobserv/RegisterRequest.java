package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/** Updates a work plan: the fields of AddWorkPlan plus the plan's id. */
public class RegisterRequest extends JSONRequest implements IStrutsAction {
	private String planTime = "";
	private String title = "";
	private String predictHour = "";
	private String userIds = "";
	private String address = "";
	private String position = "";
	private String appId = "";
	private String userId = "";
	private String workPlanId = "";
	private String budget = "";
	private String userNames = "";
	private String custId = "";

	public RegisterRequest(IHttpListener listener) {
		super(listener);
	}

	public void submit(String planTime, String title, String predictHour,
			String userIds, String address, String position, String appId,
			String userId, String workPlanId, String budget, String userNames, String custId) {
		this.planTime = planTime;
		this.title = title;
		this.predictHour = predictHour;
		this.userIds = userIds;
		this.address = address;
		this.position = position;
		this.appId = appId;
		this.userId = userId;
		this.workPlanId = workPlanId;
		this.budget = budget;
		this.userNames = userNames;
		this.custId = custId;
	}

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/UpdateWorkPlan";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new OuyangNameValuePair("WORKPLAN_ID", workPlanId));
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", userId));
		nameValuePairs.add(new OuyangNameValuePair("PLAN_TIME", planTime));
		nameValuePairs.add(new OuyangNameValuePair("APP_ID", appId));
		nameValuePairs.add(new OuyangNameValuePair("TITLE", title));
		nameValuePairs.add(new OuyangNameValuePair("ADDRESS", address));
		nameValuePairs.add(new OuyangNameValuePair("USER_IDS", userIds == null ? "" : userIds));
		nameValuePairs.add(new OuyangNameValuePair("PREDICT_HOUR", predictHour));
		nameValuePairs.add(new OuyangNameValuePair("POSITION", position));
		nameValuePairs.add(new OuyangNameValuePair("BUDGET", budget));
		nameValuePairs.add(new OuyangNameValuePair("USER_NAMES", userNames));
		nameValuePairs.add(new OuyangNameValuePair("CUST_ID", custId == null ? "" : custId));
		return nameValuePairs;
	}
}

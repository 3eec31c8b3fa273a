/*
 * Looks up a single work plan: setWorkPlanId stores the plan id, and getPostParams sends it under
 * MOB_YEL_WORKPLAN_ID together with the user id read from MyApplication at call time. getPrefix
 * gives the GetWorkPlanByID address and getAction an empty string.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetWorkPlanByIdRequest extends JSONRequest implements IStrutsAction{
    /**
     * Uninitialised, so a null is sent as the plan id if setWorkPlanId was never called.
     */
    private String planId;
	public GetWorkPlanByIdRequest(IHttpListener listener) {
		super(listener);
	}
         
    public void setWorkPlanId(String id){
        this.planId = id;
    }

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/GetWorkPlanByID";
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
		nameValuePairs.add(new OuyangNameValuePair("MOB_YEL_WORKPLAN_ID", planId));
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", MyApplication.getUseID()));
		return nameValuePairs;
	}
}

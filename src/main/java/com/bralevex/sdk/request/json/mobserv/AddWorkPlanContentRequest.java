/*
 * Carries one content entry for a work plan: setWorkPlanContent stores seven strings and
 * getPostParams turns them into seven named post parameters. getPrefix returns the fixed
 * AddWorkPlanContent address, and getAction always returns an empty string. Every field starts as
 * an empty string, so a value never set goes out empty rather than null.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddWorkPlanContentRequest extends JSONRequest implements IStrutsAction {
	private String context = "" ;
    private String contextType = "" ;
    private String userId = "" ;
    private String workPlanId = "" ;
    private String length = "" ;
    private String star = "" ;
    private String workingId = "" ;
	public AddWorkPlanContentRequest(IHttpListener listener) {
		super(listener);
	}
	
	/**
	 * Argument order differs from the order the keys are sent: the fourth argument, id, becomes
	 * WORKPLAN_ID and the last, workingId, becomes WORKING_ID. A caller must therefore match by
	 * argument position, not by the key order in getPostParams.
	 */
	public void setWorkPlanContent(String context, String type , String user, String id, String length, String star, String workingId){
		this.workPlanId = id;
		this.context = context;
		contextType = type;
		userId = user;
		this.length = length;
		this.star = star;
		this.workingId = workingId;
	}

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/AddWorkPlanContent";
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
		nameValuePairs.add(new OuyangNameValuePair("WORKPLAN_ID", workPlanId));
		nameValuePairs.add(new OuyangNameValuePair("WORKING_ID", workingId));
		nameValuePairs.add(new OuyangNameValuePair("CONTEXT", context));
		nameValuePairs.add(new OuyangNameValuePair("CONTEXT_TYPE", contextType));
		nameValuePairs.add(new OuyangNameValuePair("LENGTH", length));
		nameValuePairs.add(new OuyangNameValuePair("STAR", star));
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", userId));
		return nameValuePairs;
	}
}

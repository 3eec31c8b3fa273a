/*
 * Requests one page of people tied to a work plan: setPersonsPage stores the plan id, page index,
 * page size and app id, and getPostParams returns them as four named parameters. getPrefix gives
 * the fixed GetPersonsByWorkID address and getAction an empty string.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPersonsByWorkIdRequest extends JSONRequest implements IStrutsAction{
    /**
     * None of these fields is initialised, so each stays null until setPersonsPage is called.
     */
    private String workPlanId;
	private String pageIndex ;
    private String pageSize ;
    private String appId ;
	public GetPersonsByWorkIdRequest(IHttpListener listener) {
		super(listener);
	}
         
    /**
     * The third argument, id, is the work plan id and is sent first as WORKPLAN_ID.
     */
    public void setPersonsPage(String pageIndex, String pageSize, String id, String appId){
        workPlanId = id;
    	this.pageIndex = pageIndex;
    	this.pageSize = pageSize;
    	this.appId = appId;
    }

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/GetPersonsByWorkID";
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
		nameValuePairs.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		nameValuePairs.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		nameValuePairs.add(new OuyangNameValuePair("APP_ID", appId));
		return nameValuePairs;
	}
}

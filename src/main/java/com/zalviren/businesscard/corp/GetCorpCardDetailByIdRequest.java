/*
 * Builds the POST request for the GetCorpCardDetailById endpoint, which is keyed by a user GUID
 * and a page id set through setDetailByIdParams.
 */
package com.zalviren.businesscard.corp;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCorpCardDetailByIdRequest extends JSONRequest implements IStrutsAction {
	
	
	/**
	 * Stays null until setDetailByIdParams runs.
	 */
	private String userGuid;
	private String pageId;
	


	public GetCorpCardDetailByIdRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	public void setDetailByIdParams(String userGuid, String pageId )
	{
		this.userGuid = userGuid;
		this.pageId = pageId;
	}
	@Override
	public String getPrefix() {
		return "http://api.cardservice.example/DeviceServ/MobServ.svc/GetCorpCardDetailById";
	}

	@Override
	public String getAction() {
		return "";
	}

	/**
	 * Two GUIDs are sent. USER_GUID carries the caller-supplied value, while the app-wide GUID
	 * from MyApplication goes under FAVOR_USER_GUID, so the two need not match.
	 */
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("USER_GUID",this.userGuid ));
		params.add(new OuyangNameValuePair("FAVOR_USER_GUID",MyApplication.getGUID() ));
		params.add(new OuyangNameValuePair("PAGE_ID",this.pageId )); 
		return params;
	}


	

}

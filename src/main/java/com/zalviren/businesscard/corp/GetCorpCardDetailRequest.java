/*
 * Builds the POST request for the GetCorpCardDetail endpoint, keyed only by a corporate card id.
 * setDetailParams stores the id, and getPostParams sends it along with the app-wide GUID under
 * FAVOR_USER_GUID.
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

public class GetCorpCardDetailRequest extends JSONRequest implements IStrutsAction {
	
	
	private String corpCardId;


	public GetCorpCardDetailRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	public void setDetailParams(String corpCardId)
	{
		this.corpCardId = corpCardId;
	}
	@Override
	public String getPrefix() {
		return "http://api.cardservice.example/DeviceServ/MobServ.svc/GetCorpCardDetail";
	}

	@Override
	public String getAction() {
		return "";
	}

	/**
	 * The id is null if setDetailParams was never called. FAVOR_USER_GUID is read from
	 * MyApplication each time the list is built.
	 */
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("CORP_CARD_ID",this.corpCardId)); 		
		params.add(new OuyangNameValuePair("FAVOR_USER_GUID",MyApplication.getGUID() ));
		return params;
	}


	

}

/*
 * Posts a page id and a business-info string to SaveUserBussnessRelation. It sends them together
 * with the app id and user id, which are read from MyApplication each time getPostParams runs.
 * getAction returns an empty string.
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

public class SaveUserBussnessRelationRequest extends JSONRequest implements IStrutsAction{
    /**
     * Both fields start as null and are only filled by setRelation, so calling getPostParams first
     * passes null for PAGE_ID and BUSS_INFO.
     */
    private String pageId;
    private String bussInfo;
    
	public SaveUserBussnessRelationRequest(IHttpListener listener) {
		super(listener);
	}
         
    public void setRelation(String pageId, String buss){
    	this.pageId = pageId;
    	this.bussInfo = buss;
    }

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/SaveUserBussnessRelation";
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
	    nameValuePairs.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
	    nameValuePairs.add(new OuyangNameValuePair("PAGE_ID", pageId));
	    nameValuePairs.add(new OuyangNameValuePair("USER_ID", MyApplication.getUseID()));
	    nameValuePairs.add(new OuyangNameValuePair("BUSS_INFO", bussInfo));
		return nameValuePairs;
	}

}

/*
 * Builds the POST parameters for the GetUserCardDetail endpoint from one card id, set through
 * setUserCardId before the parameters are read. The current user's GUID is sent as
 * FAVOR_USER_GUID, not USER_GUID. userCardId starts null.
 */
package com.zalviren.personcard.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetUserCardDetailRequest extends JSONRequest implements IStrutsAction {

	public GetUserCardDetailRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}
	
	public void setUserCardId(String userCardId){
		this.userCardId = userCardId;
	}
	
	private String userCardId;

	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/GetUserCardDetail";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// USER_CARD_ID comes from the setter; FAVOR_USER_GUID is read from MyApplication each time
		// this list is built.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new OuyangNameValuePair("USER_CARD_ID", userCardId));
		nvps.add(new OuyangNameValuePair("FAVOR_USER_GUID", MyApplication.getGUID()));
		return nvps;
	}

}

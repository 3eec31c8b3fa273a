/*
 * Builds the POST parameters for the FavorCard endpoint. The caller supplies a card type and card
 * id through setArguments before the parameters are read. getPostParams adds the current user's
 * GUID from MyApplication but, unlike the delete request, no app id. Both fields are null until
 * setArguments runs.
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

public class FavorCardRequest extends JSONRequest implements IStrutsAction {

	public FavorCardRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}
	
	public void setArguments(
			String cardType,
			String cardId
	){
		this.cardType = cardType;
		this.cardId = cardId;
	}
	
	private String cardType;
	private String cardId;
	

	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/FavorCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Three pairs; a new list is built on every call, so a later setArguments call changes the
		// next list only.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new OuyangNameValuePair("CARD_TYPE", cardType));
		nvps.add(new OuyangNameValuePair("CARD_ID", cardId));
		nvps.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		return nvps;
	}
}

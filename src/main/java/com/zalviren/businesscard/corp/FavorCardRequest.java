/*
 * Builds the POST request for the FavorCard endpoint. It sends a caller-given card type and card
 * id, together with the app-wide GUID as USER_GUID.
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

public class FavorCardRequest extends JSONRequest implements IStrutsAction {
	
	
	private String cardType  ;

	private String cardId ;
	


	public FavorCardRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	/**
	 * Stores both values for getPostParams. Without this call both pairs carry null, since the
	 * fields have no initial value.
	 */
	public void setFavorParams(String cardType,String cardId)
	{
		this.cardType = cardType;
		this.cardId = cardId;
		
	
	}
	@Override
	public String getPrefix() {
		return "http://api.cardservice.example/DeviceServ/MobServ.svc/FavorCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	/**
	 * USER_GUID is fetched when the list is built and is not kept in a field.
	 */
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("CARD_TYPE",this.cardType ));
		params.add(new OuyangNameValuePair("CARD_ID",this.cardId ));
		params.add(new OuyangNameValuePair("USER_GUID",MyApplication.getGUID()));
		return params;
	}


	

}

/*
 * Builds the POST request that asks the DelCorpCard endpoint to delete a corporate card.
 * setDeleteParams must run before getPostParams. getPostParams sends the card owner and card id,
 * plus the app-wide GUID and the application instance's mAppID.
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

public class DelCorpCardRequest extends JSONRequest implements IStrutsAction {
	
	
	private String cardOwner;
	private String corpCardId;


	public DelCorpCardRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	public void setDeleteParams(String cardOwner,String corpCardId)
	{
		this.cardOwner = cardOwner;
		this.corpCardId = corpCardId;
		
	}
	@Override
	public String getPrefix() {
		return "http://api.cardservice.example/DeviceServ/MobServ.svc/DelCorpCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	/**
	 * Owner and id come from the caller, while USER_GUID and APP_ID are read from MyApplication on
	 * each call. A field left unset is passed as null.
	 */
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("CARD_OWNER",this.cardOwner ));
		params.add(new OuyangNameValuePair("CORP_CARD_ID",this.corpCardId ));
		params.add(new OuyangNameValuePair("USER_GUID",MyApplication.getGUID()));
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		return params;
	}


	

}

/*
 * Builds the POST parameters for the DelUserCard endpoint. setArguments must run before
 * getPostParams is read, since both fields start null. Each getPostParams call builds a new list
 * from the current fields, together with the application's GUID and app id as they stand at that
 * moment.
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

public class DeleteUserCardRequest extends JSONRequest implements IStrutsAction {

	public DeleteUserCardRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}
	
	/**
	 * The cardId argument is stored in userCardId and is what goes out as USER_CARD_ID.
	 */
	public void setArguments(
            String cardOwner,
            String cardId
    ){
		this.cardOwner = cardOwner;
		this.userCardId = cardId;
	}
	
	private String cardOwner;
	private String userCardId;

	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/DelUserCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Four pairs, in this order: the owner and card id from setArguments, then the signed-in
		// user's GUID and the app id, both read from MyApplication.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("CARD_OWNER", cardOwner));
		params.add(new OuyangNameValuePair("USER_CARD_ID", userCardId));
		params.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		params.add(new OuyangNameValuePair("APP_ID",MyApplication.getInstance().mAppID));
		return params;
	}
}

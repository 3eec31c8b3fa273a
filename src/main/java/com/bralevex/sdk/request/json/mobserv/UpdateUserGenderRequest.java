/*
 * Sends a user's gender code: setGender stores an int code and a user id, and getPostParams
 * returns them as text parameters. getPrefix gives the fixed UpdateUserGender address and
 * getAction an empty string.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateUserGenderRequest extends JSONRequest implements IStrutsAction{
	/**
	 * Defaults to 1, so a request built without setGender carries GENDER "1" and an empty USER_ID.
	 */
	private int gender = 1;
	private String userId = "" ;
	public UpdateUserGenderRequest(IHttpListener listener) {
		super(listener);
	}

	public void setGender(int gender, String id){
		this.gender = gender;
		userId = id;
	}
    
	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/UpdateUserGender";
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
		// Appending "" turns the int into decimal text, so 2 becomes "2"; no range check is made.
		nameValuePairs.add(new OuyangNameValuePair("GENDER", gender+""));
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", userId));
		return nameValuePairs;
	}

}

/*
 * Builds the logout post: the caller supplies only a push id through setPushId, and getPostParams
 * adds the user id, app id and GUID. All three of those are read from MyApplication when the list
 * is built. getPrefix returns the fixed Logout address and getAction an empty string.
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

public class LogoutRequest extends JSONRequest implements IStrutsAction {
    
	/**
	 * Has no initial value, so PUSH_ID is passed as null unless setPushId runs first.
	 */
	private String pushId ;
	public LogoutRequest(IHttpListener listener) {
		super(listener);
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}
	
	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/Logout";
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
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", MyApplication.getUseID()));
		nameValuePairs.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		nameValuePairs.add(new OuyangNameValuePair("PUSH_ID", pushId));
		nameValuePairs.add(new OuyangNameValuePair("GUID", MyApplication.getInstance().GUID));
		return nameValuePairs;
	}
	
}

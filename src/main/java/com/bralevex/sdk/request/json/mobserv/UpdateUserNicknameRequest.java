/*
 * Sends a new nickname for a user: setNickname stores the nickname and user id, and getPostParams
 * returns them as NICK_NAME and USER_ID. getPrefix gives the fixed UpdateUserNickname address and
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

public class UpdateUserNicknameRequest extends JSONRequest implements IStrutsAction{
	/**
	 * Both fields start as empty strings, so sending before setNickname posts two empty values; a
	 * null passed in replaces them.
	 */
	private String nickname = "" ;
	private String userId = "" ;
	public UpdateUserNicknameRequest(IHttpListener listener) {
		super(listener);
	}

    public void setNickname(String nickname, String id){
    	this.nickname = nickname;
    	userId = id;
    }
    
	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/UpdateUserNickname";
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
		nameValuePairs.add(new OuyangNameValuePair("NICK_NAME", nickname));
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", userId));
		return nameValuePairs;
	}

}
